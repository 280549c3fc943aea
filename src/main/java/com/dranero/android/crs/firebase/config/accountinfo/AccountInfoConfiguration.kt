/*
 * Holds footer settings; each value defaults to null, so an absent footer or member reads as null.
 */
package com.dranero.android.crs.firebase.config.accountinfo

class AccountInfoConfiguration(val footer: Footer? = null) {

    class Footer(
        val title: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val hasLink: Boolean? = null,
        val allowed: Boolean? = null
    )
}
