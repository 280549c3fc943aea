/*
 * Finds the remote-config provider among the registered providers, taking the first of that type.
 * It gives null if that provider does not implement FirebaseProvider. The file also derives log
 * tags from class names.
 */
package com.dranero.android.sdk.data.extentions

import com.dranero.android.sdk.data.core.ManagerProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProvider

/**
 * The registered remote-config provider, or null when the host registered none.
 */
fun getFireBaseProvider(): FirebaseProvider? =
    ManagerProvider.configuration.dataProviders
        .firstOrNull { it.providerType == ProviderType.FIREBASE_REMOTE_CONFIG } as? FirebaseProvider

/**
 * A log tag: the simple name of the object's class.
 */
fun Any.getTAG(): String = javaClass.simpleName

/**
 * Renames the getter on the JVM, whose default name getTAG would clash with the getTAG function
 * above.
 */
@get:JvmName("tag")
val Any.TAG: String
    get() = getTAG()
