/*
 * Endpoint URLs that BrandService and PalletService fetch; both default to empty.
 */
package com.dranero.android.tapwiser.firebase.remoteconfig.model.browse

class BrowseEndpoints(val brands: String = "", val pallets: String = "")
