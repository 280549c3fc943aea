package com.dranero.android.sdk.data.providers.dataproviders.firebase

import com.dranero.android.sdk.data.providers.BaseProvider
import java.lang.reflect.Type

/**
 * Remote-config entries, read as the given type.
 */
interface FirebaseProvider : BaseProvider {

    /**
     * The entry under the key, or null when there is none.
     */
    fun <T> get(key: String, environmentType: Type): T?
}
