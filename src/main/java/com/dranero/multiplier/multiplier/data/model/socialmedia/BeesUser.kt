/*
 * Serializable record of a user's name, id, email, address and phone.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import java.io.Serializable

data class BeesUser (val name: String, val id: String, val email: String, val address: String, val phone: String): Serializable
