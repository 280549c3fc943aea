/*
 * A category holding only its name, stored as a Realm object.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

public class Category extends RealmObject {

    private String name;

    public String getName() {
        return name;
    }
}
