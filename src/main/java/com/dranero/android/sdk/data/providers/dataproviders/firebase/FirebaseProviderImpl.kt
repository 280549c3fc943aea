/*
 * Reads a remote-config value as a string and parses it with Gson into the requested type.
 */
package com.dranero.android.sdk.data.providers.dataproviders.firebase

import com.dranero.android.sdk.data.providers.ProviderType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads Firebase Remote Config entries, each a JSON value.
 */
class FirebaseProviderImpl : FirebaseProvider {

    override val providerType: ProviderType
        get() = ProviderType.FIREBASE_REMOTE_CONFIG

    /**
     * A blank value gives null without parsing. The Type keeps generic arguments, and malformed
     * JSON makes Gson throw JsonSyntaxException.
     */
    override fun <T> get(key: String, environmentType: Type): T? =
        FirebaseRemoteConfig.getInstance().getString(key)
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson<T>(it, environmentType) }
}
