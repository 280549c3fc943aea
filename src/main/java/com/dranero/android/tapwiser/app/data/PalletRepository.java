/*
 * Supplies the pallet list either from the backend or from the local database. The palletization
 * flag is read from the remote browse configuration once, when the repository is built. The
 * feature handler decides whether a refresh is due. A successful fetch marks "getPallets" as
 * refreshed.
 */
package com.dranero.android.tapwiser.app.data;

import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration;
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseConfigs;
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseEndpoints;
import com.dranero.android.tapwiser.handlers.FeatureHandler;
import com.dranero.android.tapwiser.model.Pallet;
import com.dranero.android.tapwiser.services.catalog.PalletService;

import bees.core.shared.app.config.remote.RemoteConfigManager;

import java.util.List;

import rx.Observable;

/**
 * This class is responsible for returning a list of pallets. Depending on palletization and the feature handler
 * the data comes from a call to the backend or from the local database.
 */
public class PalletRepository {

    FeatureHandler featureHandler;
    PalletService palletService;

    /**
     * Field initializers run before the constructor body, so this configuration is read once per
     * instance, and later remote config changes don't reach it.
     */
    private EnvironmentConfiguration<BrowseEndpoints, BrowseConfigs> browseConfiguration = RemoteConfigManager.getBrowseConfiguration();

    /**
     * Evaluates to false when the configuration or its configs are null, so a missing config falls
     * back to local data.
     */
    private boolean palletizationEnabled =
            browseConfiguration != null && browseConfiguration.getConfigs() != null &&
                    browseConfiguration.getConfigs().isPalletizationEnabled();

    public PalletRepository(FeatureHandler featureHandler, PalletService palletService) {
        this.featureHandler = featureHandler;
        this.palletService = palletService;
    }

    /**
     * Short-circuit order means isRefreshNeeded is never asked while palletization is off.
     * markRefreshed runs only on completion, so a failed fetch leaves the refresh due for the next
     * call. The local branch queries findAll eagerly at call time, not on subscribe.
     */
    public Observable<List<Pallet>> getPallets (LocalDatabase localDatabase) {
        return palletizationEnabled && featureHandler.isRefreshNeeded("getPallets")
                ? palletService.fetchPallets(localDatabase).doOnCompleted(() -> featureHandler.markRefreshed("getPallets"))
                : Observable.just(localDatabase.findAll(Pallet.class)) ;
    }

}
