package com.dranero.android.tapwiser.app.data;

import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.tapwiser.handlers.FeatureHandler;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.services.catalog.BrandService;

import bees.core.shared.app.config.remote.RemoteConfigManager;

import java.util.List;

import rx.Observable;

/**
 * This class is responsible for returning a list of brands. Depending on the feature handler and the browse
 * configuration the data comes from a call to the backend or from the local database.
 */
public class BrandRepository {

    FeatureHandler featureHandler;
    BrandService brandService;

    public BrandRepository(FeatureHandler featureHandler, BrandService brandService) {
        this.featureHandler = featureHandler;
        this.brandService = brandService;
    }

    /**
     * The backend is queried only when the "getAllBrands" refresh flag is set and
     * browse_configuration is off; in every other case brands are read from the local database.
     * markRefreshed runs only inside the lambda handed on from the fetch, never on the database
     * path.
     */
    public Observable<List<Brand>> getBrands(LocalDatabase localDatabase) {
        boolean browseConfigurationEnabled = RemoteConfigManager.isFeatureEnabled("browse_configuration");

        return featureHandler.isRefreshNeeded("getAllBrands") && !browseConfigurationEnabled
                ? brandService.fetchBrands(localDatabase).doOnCompleted(() -> featureHandler.markRefreshed("getAllBrands"))
                : Observable.just(localDatabase.findAll(Brand.class));
    }
}
