/*
 * A brand with its ID and name; BrandService fetches the list and saves it locally.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

public class Brand extends RealmObject {

    private String brandID;
    private String name;

    public String getBrandID() {
        return brandID;
    }

    public String getName() {
        return name;
    }
}
