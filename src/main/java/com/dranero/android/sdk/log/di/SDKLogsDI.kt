/*
 * Returns the SDKLogs singleton, so every caller shares one logger and listener.
 */
package com.dranero.android.sdk.log.di

import com.dranero.android.sdk.log.SDKLogs

/**
 * Hands the SDK's logs to the parts that are built with it.
 */
class SDKLogsDI {
    fun logs(): SDKLogs = SDKLogs
}
