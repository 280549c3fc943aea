/*
 * Gson maps the JSON field named data onto this list of pages.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import com.google.gson.annotations.SerializedName

data class FacebookAccounts(@SerializedName("data") val pages: List<FacebookPage>)
