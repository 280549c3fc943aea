/*
 * Builds string property maps for analytics events, for failed requests, opened screens and tapped
 * buttons, with keys taken from the constants in MultiplierConstants.Analytics.Properties.
 */
package com.dranero.multiplier.multiplier.analytics

import com.dranero.multiplier.multiplier.constants.MultiplierConstants

class AnalyticsHelper {

    companion object {
        fun getPropertiesForRequest(
            screenName: String,
            httpCode: String
        ): Map<String, String> {
            // run brings the property-key constants into scope, so the keys resolve unqualified;
            // the HTTP code is stored under FAILURE_REASON, not under a separate status key.
            return MultiplierConstants.Analytics.Properties.run {
                mapOf(
                    SCREEN_NAME to screenName,
                    FAILURE_REASON to httpCode
                )
            }
        }

        fun getPropertiesForScreenOpened(screenName: String): Map<String, String> {
            return MultiplierConstants.Analytics.Properties.run {
                mapOf(
                    SCREEN_NAME to screenName
                )
            }
        }

        fun getPropertiesForButtonClicked(
            buttonLabel: String,
            buttonName: String,
            referrer: String,
            screenName: String
        ): Map<String, String> {
            return MultiplierConstants.Analytics.Properties.run {
                // mapOf keeps the last value for a repeated key, so the four entries stay distinct
                // only while these four constants differ.
                mapOf(
                    BUTTON_LABEL to buttonLabel,
                    BUTTON_NAME to buttonName,
                    REFERRER to referrer,
                    SCREEN_NAME to screenName
                )
            }
        }
    }
}
