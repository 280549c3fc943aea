/*
 * Keys for the analytics event properties of the social-media module, grouped under
 * Analytics.Properties, e.g. screen_name and failure_reason.
 */
package com.dranero.multiplier.multiplier.constants

object MultiplierConstants {

    object Analytics {

        /**
         * Analytics property names.
         */
        object Properties {
            const val SCREEN_NAME = "screen_name"
            const val FAILURE_REASON = "failure_reason"
            const val BUTTON_LABEL = "button_label"
            const val BUTTON_NAME = "button_name"
            const val REFERRER = "referrer"
        }
    }
}
