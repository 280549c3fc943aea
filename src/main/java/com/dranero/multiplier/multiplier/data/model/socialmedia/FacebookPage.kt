/*
 * Serializable record of one Facebook page: its access token, category, name, id and task strings.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import java.io.Serializable

data class FacebookPage(val access_token: String, val category: String, val name: String, val id: String, val tasks: List<String>):
    Serializable
