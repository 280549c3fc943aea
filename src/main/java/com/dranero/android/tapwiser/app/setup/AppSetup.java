/*
 * Prepares app-wide infrastructure as a setup step: it starts Koin with the modules built from the
 * context, and it configures the default Realm. initRealm opens the database once so that any
 * schema mismatch surfaces at startup. On a mismatch it wipes both the shared preferences and the
 * Realm file.
 */
package com.dranero.android.tapwiser.app.setup;

import android.content.Context;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.app.sharedPreferences.AppPreferences;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesProvider;

import di.koin.app.module.KoinModules;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Objects;

public class AppSetup implements SetupStep {

    private Context context;
    private AppPreferences preferences;

    public AppSetup(Context context, PreferencesProvider preferencesProvider, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void initKoin() {
        // requireNonNull throws at once if the context is null, instead of passing null into the
        // module declarations.
        org.koin.core.context.ContextFunctionsKt.startKoin(new org.koin.core.context.GlobalContext(), KoinModules.declaration(Objects.requireNonNull(context)));
    }

    @Override
    public void initRealm() {
        Realm.init(context);
        // Schema version 1 is compared with the version stored on the device when the realm is
        // first opened.
        final RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(1L)
                .build();
        Realm.setDefaultConfiguration(config);

        try {
            // Opening the default instance forces the schema check; it is closed immediately
            // because only the check is needed.
            Realm.getDefaultInstance().close();
        } catch (RealmMigrationNeededException migrationException) {
            SDKLogs.logger.logTaggedException("ApplicationSetup", migrationException,
                    "A realm migration was needed. Deleting all data on device.");
            // Preferences are cleared together with the database so stored state doesn't outlive
            // the deleted data.
            preferences.clearAllSharedPreferences();
            // After deletion, the next open creates a fresh file with the current schema.
            Realm.deleteRealm(config);
        }
    }
}
