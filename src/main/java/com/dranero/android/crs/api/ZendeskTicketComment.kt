/*
 * Holds a ticket comment's text, which Gson serializes under the key body.
 */
package com.dranero.android.crs.api

import com.google.gson.annotations.SerializedName

class ZendeskTicketComment(@SerializedName("body") val body: String? = null)
