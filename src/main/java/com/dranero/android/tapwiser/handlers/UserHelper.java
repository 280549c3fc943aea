/*
 * Reads every stored User or Account through LocalDatabase.findAll and returns the first one, or
 * null when none is stored.
 */
package com.dranero.android.tapwiser.handlers;

import com.dranero.android.tapwiser.common.LocalDatabase;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.User;

import java.util.List;

/**
 * The signed-in user and account, as the local database keeps them.
 */
public final class UserHelper {

    private UserHelper() {
    }

    public static User getUser(LocalDatabase localDatabase) {
        return first(localDatabase.findAll(User.class));
    }

    public static Account getAccount(LocalDatabase localDatabase) {
        return first(localDatabase.findAll(Account.class));
    }

    private static <T> T first(List<T> items) {
        // Callers such as RatingLauncher and Configuration turn a null account into an empty
        // customer id.
        return items.isEmpty() ? null : items.get(0);
    }
}
