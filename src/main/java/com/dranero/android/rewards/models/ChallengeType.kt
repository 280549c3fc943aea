/*
 * The kinds of reward challenge: an execution photo, a purchase, or several purchases.
 */
package com.dranero.android.rewards.models

enum class ChallengeType {
    EXECUTION_PHOTO,
    PURCHASE,
    PURCHASE_MULTIPLE
}
