/*
 * Stores each possible banner target in its own field: linked Brand and Cocktail objects, plain
 * strings, or Item entries.
 */
package com.dranero.android.tapwiser.model;

import java.util.List;

import io.realm.RealmObject;

/**
 * A homepage banner: it opens a brand, a cocktail, a link, a set of items or a combo.
 */
public class Promotion extends RealmObject {

    private Brand brand;
    private Cocktail cocktail;
    private String link;
    private List<Item> items;
    /**
     * The combo is named only by an id string, not by a linked Combo object.
     */
    private String comboId;

    public Brand getBrand() {
        return brand;
    }

    public Cocktail getCocktail() {
        return cocktail;
    }

    public String getLink() {
        return link;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getComboId() {
        return comboId;
    }

    /**
     * One shown item; its brand is a name string, not a linked Brand.
     */
    public static class Item {

        private String brand;
        private String imageURL;
        private String name;

        public String getBrand() {
            return brand;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getName() {
            return name;
        }
    }
}
