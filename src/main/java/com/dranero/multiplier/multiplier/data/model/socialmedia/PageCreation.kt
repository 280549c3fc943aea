/*
 * Serializable holder for the fields of a page being created (id, name, address, phone), with
 * header and icon left nullable so either can be absent.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

import java.io.Serializable

data class PageCreation(
    var id: String,
    var name: String,
    var address: String,
    var phone: String,
    var header: String?,
    var icon: String?
) : Serializable
