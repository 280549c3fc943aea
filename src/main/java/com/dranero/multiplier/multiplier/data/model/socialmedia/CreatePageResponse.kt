/*
 * Response carrying the id of a created Facebook page, which may be null.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

data class CreatePageResponse(val facebookPageId: String?)
