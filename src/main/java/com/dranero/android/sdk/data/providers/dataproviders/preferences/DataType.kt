/*
 * Chooses how SharedPreferencesProvider stores a value: as text or as serialized bytes.
 */
package com.dranero.android.sdk.data.providers.dataproviders.preferences

/**
 * How a value is stored: as a string, or as a serialized object.
 */
enum class DataType {
    STRING,
    SERIALIZABLE
}
