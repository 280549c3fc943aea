/*
 * Stores every value as a string in one private preferences file: text as it is, anything else
 * through Java serialization and Base64. Reads reverse the same path, so a value must be read back
 * with the type it was saved with.
 */
package com.dranero.android.sdk.data.providers.dataproviders.preferences

import android.content.Context
import android.util.Base64
import com.dranero.android.sdk.data.providers.ProviderType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Shared preferences in the named file; strings as they are, other values as serialized objects.
 */
class SharedPreferencesProviderImpl(
    context: Context,
    preferencesName: String = context.packageName + ".sdk_preferences"
) : SharedPreferencesProvider {

    private val preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    override val providerType: ProviderType
        get() = ProviderType.SHARED_PREFERENCES

    /**
     * Picks the type from the value: a String is stored as text, and anything else must be
     * Serializable.
     */
    fun save(data: Any, key: String) {
        save(data, if (data is String) DataType.STRING else DataType.SERIALIZABLE, key)
    }

    override fun save(data: Any, dataType: DataType, key: String) {
        val value = when (dataType) {
            DataType.STRING -> data.toString()
            // The object stream is closed before toByteArray, so all its buffered bytes are in the
            // output; NO_WRAP keeps the Base64 on one line.
            DataType.SERIALIZABLE -> ByteArrayOutputStream().use { bytes ->
                ObjectOutputStream(bytes).use { it.writeObject(data as Serializable) }
                Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
            }
        }
        // apply writes to disk in the background, while reads see the new value at once.
        preferences.edit().putString(key, value).apply()
    }

    override fun <T : Any> retrieve(kClass: Class<T>, dataType: DataType, key: String, data: T?): T? {
        // A missing key returns the caller's default, whatever the data type.
        val value = preferences.getString(key, null) ?: return data
        return when (dataType) {
            // cast throws ClassCastException unless kClass accepts a String.
            DataType.STRING -> kClass.cast(value)
            DataType.SERIALIZABLE -> ObjectInputStream(ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP))).use {
                kClass.cast(it.readObject())
            }
        }
    }
}
