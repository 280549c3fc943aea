/*
 * Maps each challenge state to what it is shown with: a background colour, a label colour and a
 * detail string resource.
 */
package com.dranero.android.rewards.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dranero.android.rewards.R

/**
 * The resource annotations let lint check that only colour and string ids are passed.
 */
enum class ChallengeStatus(
    @ColorRes val backgroundColor: Int,
    @ColorRes val labelColor: Int,
    @StringRes val detailString: Int
) {
    FAILED(R.color.rewards_status_failed, R.color.rewards_status_label, R.string.rewards_challenge_status_failed),
    AVAILABLE(R.color.rewards_status_available, R.color.rewards_status_label, R.string.rewards_challenge_status_available),
    PENDING(R.color.rewards_status_pending, R.color.rewards_status_label, R.string.rewards_challenge_status_pending),
    COMPLETED(R.color.rewards_status_completed, R.color.rewards_status_label, R.string.rewards_challenge_status_completed),
    /**
     * EXPIRED is the only state with its own label colour; all the others share
     * rewards_status_label.
     */
    EXPIRED(R.color.rewards_status_expired, R.color.rewards_status_expired_label, R.string.rewards_challenge_status_expired),
    ACCEPTED(R.color.rewards_status_accepted, R.color.rewards_status_label, R.string.rewards_challenge_status_accepted),
    IN_PROGRESS(R.color.rewards_status_in_progress, R.color.rewards_status_label, R.string.rewards_challenge_status_in_progress)
}
