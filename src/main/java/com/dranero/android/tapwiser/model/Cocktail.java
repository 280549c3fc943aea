/*
 * A cocktail known only by cocktailID; a Promotion can link one.
 */
package com.dranero.android.tapwiser.model;

import io.realm.RealmObject;

public class Cocktail extends RealmObject {

    private String cocktailID;

    public String getCocktailID() {
        return cocktailID;
    }
}
