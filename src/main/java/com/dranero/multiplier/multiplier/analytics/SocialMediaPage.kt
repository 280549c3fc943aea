/*
 * Lists the social-media screens, each with the label that analytics events use as a screen name
 * or referrer.
 */
package com.dranero.multiplier.multiplier.analytics

enum class SocialMediaPage(val ref: String) {
    LANDING_PAGE("Landing Page"),
    FAQ_PAGE("FAQ"),
    PAGE_CREATION("Page Creation"),
    PAGE_SELECTION("Page Selection"),
    ONBOARDING("Onboarding"),
    PAGE_DETAILS("Page Details"),
    PAGE_EDITION("Page Edition Modal"),
    PAGE_CREATION_SUCCESS("Page Creation Success"),
}
