package com.dranero.android.crs.api.auth

import com.dranero.android.crs.util.extensions.getCountry

/**
 * Re-read on each access; falls back to "BR" when country is null.
 */
val zone: String
    get() = getCountry() ?: "BR"
