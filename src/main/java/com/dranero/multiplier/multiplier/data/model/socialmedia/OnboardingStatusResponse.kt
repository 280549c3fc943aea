/*
 * Serializable onboarding status whose Facebook page id may be null; Configuration starts with
 * null.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import java.io.Serializable

data class OnboardingStatusResponse(val facebookPageId: String?): Serializable
