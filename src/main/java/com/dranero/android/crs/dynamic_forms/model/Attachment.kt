/*
 * Holds an attached image's bytes and its name; the bytes are read through content().
 */
package com.dranero.android.crs.dynamic_forms.model

/** An image attached to the new request. */
class Attachment(private val content: ByteArray, val name: String) {
    fun content() = content
}
