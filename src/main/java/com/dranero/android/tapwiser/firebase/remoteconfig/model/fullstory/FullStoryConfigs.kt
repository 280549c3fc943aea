/*
 * Three URL settings from remote config, each empty unless the entry sets it.
 */
package com.dranero.android.tapwiser.firebase.remoteconfig.model.fullstory

class FullStoryConfigs(
    val fsUserSearchURL: String = "",
    val fsUserCrashedSearchURL: String = "",
    val crashlyticsURLAndroidApp: String = ""
)
