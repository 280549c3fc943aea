/*
 * Gates all FullStory work behind the "full_story_configuration" remote feature flag, checked in
 * each public entry point and again in the exception listener. init identifies the stored user,
 * routes exceptions reported through SDKLogs into FullStory events and logs, then restarts
 * capture. identifyUser can also be called on its own. It links the user ID to both SDKLogs and
 * FullStory, and stores search URLs built from remote templates as SDKLogs custom keys.
 */
package com.dranero.android.tapwiser.fullstory

import bees.core.shared.app.config.remote.RemoteConfigManager
import com.dranero.android.sdk.log.SDKLogs
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import com.fullstory.FS

class FullStoryManager {

    companion object {

        /**
         * Anonymizes the current FullStory session only when the flag is on; with the flag off it
         * does nothing.
         */
        fun anonymizeSession() {
            if (RemoteConfigManager.isFeatureEnabled("full_story_configuration")) {
                FS.anonymize()
            }
        }

        fun init(localDatabase: LocalDatabase) {
            if (RemoteConfigManager.isFeatureEnabled("full_story_configuration")) {
                identifyUser(localDatabase)
                FS.setReadyListener { }
                // Each exception reported through SDKLogs from here on goes to logException, which
                // checks the flag again at report time.
                SDKLogs.setExceptionListener { logException(it) }
                FS.restart()
            }
        }

        fun identifyUser(localDatabase: LocalDatabase) {
            if (RemoteConfigManager.isFeatureEnabled("full_story_configuration")) {
                // Nothing happens when there is no stored user or its userID is null.
                UserHelper.getUser(localDatabase)?.userID?.let {
                    val remoteConfig = RemoteConfigManager.getFullStoryConfiguration()
                    SDKLogs.setUserIdentifier(it)
                    FS.identify(it)

                    // A blank template gives null, and the matching custom key below is then not
                    // set.
                    val fsUserSearchUrl = buildSearchUrl(it, remoteConfig.fsUserSearchURL)
                    val fsUserCrashedSearchUrl =
                        buildSearchUrl(it, remoteConfig.fsUserCrashedSearchURL)

                    fsUserSearchUrl?.apply {
                        SDKLogs.setCustomKey("FSUserSearchURL", this)
                    }
                    fsUserCrashedSearchUrl?.apply {
                        SDKLogs.setCustomKey("FSUserCrashedSearchURL", this)
                    }
                    // The map is empty when the Crashlytics template is blank, so setUserVars is
                    // skipped rather than sent an empty map.
                    val userVars = buildUserVars(it, remoteConfig.crashlyticsURLAndroidApp)
                    if (userVars.size > 0) {
                        FS.setUserVars(userVars)
                    }
                }
            }
        }

        // Fills the org and user placeholders of a FullStory search URL template
        private fun buildSearchUrl(userId: String, url: String): String? {
            // Example: a template ending in "/#USER_ID#" with user "42" ends in "/42"; #ORG_ID# is
            // replaced by a fixed string.
            return if (url.isBlank()) {
                null
            } else {
                url.replace("#ORG_ID#", "YOUR_FULLSTORY_ORG_ID")
                    .replace("#USER_ID#", userId)
            }
        }

        /**
         * Returns a one-entry map keyed crashlyticsURLAndroidApp when the template is not blank,
         * otherwise an empty map; a null userId would store a null value under that key.
         */
        private fun buildUserVars(userId: String?, url: String): HashMap<String, String?> {
            val userVars = HashMap<String, String?>()
            if (!url.isBlank()) {
                val crashlyticsUrl =
                    userId?.let { url.replace("#USER_ID#", it) }
                userVars.put("crashlyticsURLAndroidApp", crashlyticsUrl)
            }
            return userVars
        }

        private fun logException(e: Throwable?) {
            if (RemoteConfigManager.isFeatureEnabled("full_story_configuration")) {
                // A null throwable or null message becomes empty and, like a blank message, is
                // dropped with no event or log.
                val exceptionMessage = e?.message ?: ""
                if (!exceptionMessage.isBlank()) {
                    val data = HashMap<String, String>()
                    data["errorMessage"] = exceptionMessage
                    // The message is sent twice: as a custom nonFatalException event carrying
                    // errorMessage, and as an error-level FullStory log line.
                    FS.event("nonFatalException", data)
                    FS.log(FS.LogLevel.ERROR, exceptionMessage)
                }
            }
        }
    }
}
