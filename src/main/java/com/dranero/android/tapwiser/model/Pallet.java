/*
 * A pallet with its ID and name; PalletService fetches the list and stores it locally.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

public class Pallet extends RealmObject {

    private String palletID;
    private String name;

    public String getPalletID() {
        return palletID;
    }

    public String getName() {
        return name;
    }
}
