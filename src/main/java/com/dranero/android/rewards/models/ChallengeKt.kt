@file:JvmName("ChallengeKt")

package com.dranero.android.rewards.models

import android.content.Context
import com.dranero.android.rewards.R
import com.dranero.android.rewards.extensions.toRemainingDays
import java.text.MessageFormat

internal fun challengeRemainingDaysDescr(
    context: Context,
    challenge: Challenge
): String {
    // Formatting happens in two passes. MessageFormat first puts the remaining days into the
    // status string, then String.format puts the result of getDetailInfo into it.
    return when (challenge.challengeStatus) {
        ChallengeStatus.FAILED,
        ChallengeStatus.AVAILABLE,
        ChallengeStatus.ACCEPTED,
        ChallengeStatus.IN_PROGRESS -> MessageFormat.format(
        context.getString(challenge.challengeStatus.detailString),
        challenge.endDate.toRemainingDays()
    )
        else -> context.getString(challenge.challengeStatus.detailString)
    }.run {
        String.format(this, challenge.getDetailInfo(context.getString(R.string.rewards_challenge_date_format)))
    }
}
