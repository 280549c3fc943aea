/*
 * Serializable record of a Facebook user's name, id and email.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import java.io.Serializable

data class FacebookUser (val name: String, val id: String, val email: String): Serializable
