@file:JvmName("OnboardingFragmentKt")

package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

/**
 * Argument key; senders and readers must use this exact string.
 */
const val ARGS_FETCHED_ONBOARDING = "fetchedOnboarding"
