/*
 * A combo with its name and image value, stored as a Realm object.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

public class Combo extends RealmObject {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
