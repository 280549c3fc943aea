/*
 * Holds only a request id, read from the "id" key and null when that key is absent.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class Ticket(@SerializedName("id") val id: Long? = null)
