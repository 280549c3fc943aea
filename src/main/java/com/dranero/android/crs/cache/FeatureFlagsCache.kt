/*
 * Exposes the remote feature flags kept in SessionCache under "RemoteConfigsFlagsKey". The
 * object's initialiser reads the base URL, so the flags must already be cached before any member
 * here is first touched. Later replacing the cached flags changes the toggles but not the URL.
 */
package com.dranero.android.crs.cache

import com.dranero.android.crs.data.model.RemoteConfigsFlags

object FeatureFlagsCache {
    // Read once on first use; the other flags are looked up on every call.
    private var baseUrl: String = getRemoteFlags().androidBffBaseUrl

    /**
     * Throws if the key is absent or holds another type.
     */
    private fun getRemoteFlags(): RemoteConfigsFlags =
        SessionCache.cache["RemoteConfigsFlagsKey"] as RemoteConfigsFlags

    fun getBaseUrl(): String {
        return baseUrl
    }

    fun isSendCommentsEnabled(): Boolean {
        return getRemoteFlags().isAndroidSendCommentsFeatureFromTicketsDetailsEnabled
    }

    fun isShowCommentsEnabled(): Boolean {
        return getRemoteFlags().isAndroidShowCommentsFromTicketsDetailsEnabled
    }

    val isRetrieveHistoryUsingBffEnabled: Boolean
        get() = getRemoteFlags().isAndroidRetrieveHistoryUsingBffEnabled

    fun isDynamicFormsEnabled(): Boolean {
        return getRemoteFlags().isAndroidDynamicFormsEnabled
    }
}
