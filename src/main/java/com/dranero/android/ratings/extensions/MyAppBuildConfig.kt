/*
 * Both values are read through getters on each access, so callers compare the device level with M
 * through this one object.
 */
package com.dranero.android.ratings.extensions

import android.os.Build

/**
 * The device's Android version, and the version the light status bar needs.
 */
internal object MyAppBuildConfig {
    val versionSDKInt: Int get() = Build.VERSION.SDK_INT
    val versionCode: Int get() = Build.VERSION_CODES.M
}
