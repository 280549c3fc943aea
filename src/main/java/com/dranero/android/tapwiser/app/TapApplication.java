package com.dranero.android.tapwiser.app;

import android.app.Application;

import com.dranero.android.sdk.network.AuthenticatorContext;
import com.dranero.android.tapwiser.app.setup.AppSetup;
import com.dranero.android.tapwiser.app.sharedPreferences.AppPreferences;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesProvider;

public class TapApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AuthenticatorContext.setContext(this);
        PreferencesProvider preferencesProvider = new PreferencesProvider(this);
        AppSetup setup = new AppSetup(this, preferencesProvider, new AppPreferences(this, preferencesProvider));
        setup.initKoin();
        setup.initRealm();
    }
}
