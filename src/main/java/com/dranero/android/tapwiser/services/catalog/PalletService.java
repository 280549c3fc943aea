/*
 * Fetches pallets from the BrowseEndpoints.pallets URL through CatalogServices.fetch, which also
 * replaces the stored Pallet rows with the result.
 */
package com.dranero.android.tapwiser.services.catalog;

import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.tapwiser.model.Pallet;

import java.util.List;

import rx.Observable;

public class PalletService {

    public Observable<List<Pallet>> fetchPallets(LocalDatabase localDatabase) {
        return CatalogServices.fetch(localDatabase, Pallet.class, (api, endpoints) -> api.getPallets(endpoints.getPallets()));
    }
}
