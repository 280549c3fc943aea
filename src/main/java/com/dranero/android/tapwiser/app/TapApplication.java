/*
 * Sets up the process-wide services once, before any screen runs. Firebase is initialised before
 * remote config and the providers that read it. The provider list and the Segment tracker are
 * registered before Koin and Realm start, and the rating receiver is registered last.
 */
package com.dranero.android.tapwiser.app;

import android.app.Application;

import com.dranero.account.account_info.model.CachedPocSubscriptionProvider;
import com.dranero.android.sdk.analytics.ManagerTracker;
import com.dranero.android.sdk.analytics.SegmentTracker;
import com.dranero.android.sdk.analytics.Trackers;
import com.dranero.android.sdk.data.core.ManagerProvider;
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProviderImpl;
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider;
import com.dranero.android.sdk.network.AuthenticatorContext;
import com.dranero.android.tapwiser.app.setup.AppSetup;
import com.dranero.android.tapwiser.app.sharedPreferences.AppPreferences;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesProvider;
import com.dranero.android.tapwiser.beesPanama.R;
import com.dranero.android.tapwiser.ratings.RatingTicketReceiver;
import com.downloader.PRDownloader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

public class TapApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AuthenticatorContext.setContext(this);
        ResourceHelper.init(this);
        FirebaseApp.initializeApp(this);
        // The defaults load asynchronously, so reads before that task completes do not see them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // getFireBaseProvider takes the first remote-config provider in this list. It is
        // registered before the tracker below, whose client reads its settings through this list
        // on first use.
        ManagerProvider.INSTANCE.setConfiguration(new ManagerProvider.ProviderConfiguration(Arrays.asList(
                new FirebaseProviderImpl(),
                new AccountInfoDataProvider(this),
                new CachedPocSubscriptionProvider(this, AccountInfoDataProvider.PREFERENCES))));
        PRDownloader.initialize(this);
        ManagerTracker.INSTANCE.setTracker(Trackers.SEGMENT, new SegmentTracker(this));

        PreferencesProvider preferencesProvider = new PreferencesProvider(this);
        AppSetup setup = new AppSetup(this, preferencesProvider, new AppPreferences(this, preferencesProvider));
        // Koin starts here, before any fragment resolves view models or PaymentConfiguration from
        // it.
        setup.initKoin();
        setup.initRealm();
        RatingTicketReceiver.register(this);
    }
}
