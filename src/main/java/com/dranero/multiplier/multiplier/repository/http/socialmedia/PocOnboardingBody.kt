/*
 * Carries a page's access token and id as the onboarding request body.
 */
package com.dranero.multiplier.multiplier.repository.http.socialmedia

data class PocOnboardingBody(val pageAccessToken: String, val facebookPageId: String)
