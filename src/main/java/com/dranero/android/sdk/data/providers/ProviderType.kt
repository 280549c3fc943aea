/*
 * The kinds of data provider that ManagerProvider lookups filter on.
 */
package com.dranero.android.sdk.data.providers

enum class ProviderType {
    SHARED_PREFERENCES,
    FIREBASE_REMOTE_CONFIG
}
