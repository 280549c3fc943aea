/*
 * Top-level pass-throughs to FeatureFlagsCache. The first call triggers that object's
 * initialisation, which needs the flags to be cached.
 */
package com.dranero.android.crs.cache.facade

import com.dranero.android.crs.cache.FeatureFlagsCache

fun getBaseUrl(): String {
    return FeatureFlagsCache.getBaseUrl()
}

fun isRetrieveHistoryUsingBffEnabled(): Boolean {
    return FeatureFlagsCache.isRetrieveHistoryUsingBffEnabled
}

fun isDynamicFormsEnabled(): Boolean {
    return FeatureFlagsCache.isDynamicFormsEnabled()
}
