package com.dranero.android.tapwiser.common;

import java.util.List;

import io.realm.Realm;

/**
 * The app's local database, over the default Realm.
 */
public class LocalDatabase {

    public <T> List<T> findAll(Class<T> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).findAll();
        }
    }
}
