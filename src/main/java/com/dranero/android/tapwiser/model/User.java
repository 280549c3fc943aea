/*
 * Holds the stored user's ID, email, phone and name; UserHelper.getUser returns the first stored
 * User or null.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

/**
 * The signed-in user.
 */
public class User extends RealmObject {

    private String userID;
    private String email;
    private String phone;
    private String name;

    public String getUserID() {
        return userID;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
