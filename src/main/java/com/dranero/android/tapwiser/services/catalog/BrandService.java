/*
 * Fetches brands from the BrowseEndpoints.brands URL through CatalogServices.fetch, which also
 * replaces the stored Brand rows.
 */
package com.dranero.android.tapwiser.services.catalog;

import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.tapwiser.model.Brand;

import java.util.List;

import rx.Observable;

public class BrandService {

    public Observable<List<Brand>> fetchBrands(LocalDatabase localDatabase) {
        return CatalogServices.fetch(localDatabase, Brand.class, (api, endpoints) -> api.getBrands(endpoints.getBrands()));
    }
}
