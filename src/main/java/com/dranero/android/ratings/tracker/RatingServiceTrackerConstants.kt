/*
 * String constants for the rating analytics events. The first two name a load step and a screen,
 * the *_ACTION values are event names, and the rest are property keys for the map-based tracker.
 */
package com.dranero.android.ratings.tracker

const val TICKET_REASON_CODES_STEP_NAME = "ticket_reason_codes"
const val RMS_RATING_SCREEN_NAME = "Rating Screen"

/**
 * Event names passed as the first argument to AnalyticsTracker.track.
 */
const val RMS_VIEWED_ACTION = "Service Rating Modal Viewed"
const val RMS_SUBMITTED_ACTION = "Service Rating Submitted"
const val LOADING_FAILED_ACTION =  "Service Rating Load Failed"
const val SUBMITION_FAILED_ACTION =  "Service Rating Submission Failed"
const val SUCCESS_SCREEN_ACTION =  "Service Rating Submission Completed"

/**
 * Property keys; the native reason key uses "language" in its value, matching the Segment field
 * name.
 */
const val APP_INSTANCE =  "app_instance"
const val ENGLISH_TRANSLATION_RATING_REASON =  "english_translation_rating_reason"
const val ENTRY_METHOD =  "entry_method"
const val FAILURE_REASON =  "failure_reason"
const val NATIVE_TRANSLATION_RATING_REASON =  "native_language_rating_reason"
const val RATING_FREE_TEXT =  "rating_free_text"
const val RATING_GIVEN =  "rating_given"
const val SCREEN_NAME =  "screen_name"
const val STEP_NAME =  "step_name"
const val TICKET_ID =  "ticket_id"
