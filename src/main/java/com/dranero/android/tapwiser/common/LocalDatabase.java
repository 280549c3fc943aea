/*
 * Opens the default Realm for each call and closes it again through try-with-resources, so no
 * Realm instance is kept between calls.
 */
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

    /**
     * Replaces the stored items of the type with the given ones.
     */
    public <T> void saveAll(Class<T> type, List<T> items) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> {
                // Delete and insert run in one transaction, so on an exception neither is
                // committed.
                transaction.delete(type);
                transaction.insert(items);
            });
        }
    }
}
