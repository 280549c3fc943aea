/*
 * Builds a Retrofit client for the base URL in the browse remote configuration and runs one list
 * request, chosen by the caller's Request. It saves the result with LocalDatabase.saveAll and then
 * emits it. BrandService and PalletService each supply the Request that picks their endpoint.
 */
package com.dranero.android.tapwiser.services.catalog;

import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration;
import com.dranero.android.sdk.network.ServiceFactory;
import com.dranero.android.sdk.network.ServiceFactoryParameters;
import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseConfigs;
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseEndpoints;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import bees.core.shared.app.config.remote.RemoteConfigManager;
import retrofit2.Call;
import retrofit2.Response;
import rx.Observable;

/**
 * Fetches catalog data from the backend that the browse configuration names, and stores it in the
 * local database.
 */
final class CatalogServices {

    private CatalogServices() {
    }

    interface Request<T> {
        Call<List<T>> call(CatalogApi api, BrowseEndpoints endpoints);
    }

    static <T> Observable<List<T>> fetch(LocalDatabase localDatabase, Class<T> type, Request<T> request) {
        // fromCallable does nothing until subscribed and runs on the subscribing thread; execute
        // blocks, so subscribe off the main thread. Any exception thrown here reaches onError.
        return Observable.fromCallable(() -> {
            EnvironmentConfiguration<BrowseEndpoints, BrowseConfigs> configuration = RemoteConfigManager.getBrowseConfiguration();
            if (configuration == null || configuration.getBaseUrl() == null || configuration.getEndpoints() == null) {
                throw new IllegalStateException("No catalog backend configured");
            }
            CatalogApi api = ServiceFactory.INSTANCE.getRetrofitWithoutAdapterFactory(
                    new ServiceFactoryParameters(new URL(configuration.getBaseUrl()))).create(CatalogApi.class);
            Response<List<T>> response = request.call(api, configuration.getEndpoints()).execute();
            // A failed or empty response throws before saveAll, so the stored data stays as it
            // was.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Catalog request failed: " + response.code());
            }
            // The list is saved before it is returned, so the local database already holds it when
            // subscribers receive it.
            localDatabase.saveAll(type, response.body());
            return response.body();
        });
    }
}
