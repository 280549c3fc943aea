/*
 * Retrofit calls that return brand and pallet lists; each call takes its URL through @Url,
 * resolved against the base URL when relative.
 */
package com.dranero.android.tapwiser.services.catalog;

import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Pallet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The catalog backend.
 */
interface CatalogApi {

    @GET
    Call<List<Brand>> getBrands(@Url String url);

    @GET
    Call<List<Pallet>> getPallets(@Url String url);
}
