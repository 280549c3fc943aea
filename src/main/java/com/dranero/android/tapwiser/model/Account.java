/*
 * A Realm object with the account's customer id, name and delivery addresses, read through
 * UserHelper.getAccount.
 */
package com.dranero.android.tapwiser.model;

import java.util.List;

import io.realm.RealmObject;

/**
 * The signed-in user's account (the point of sale) and its delivery addresses.
 */
public class Account extends RealmObject {

    /**
     * RatingLauncher and Configuration pass custID on as the account or customer id, using an
     * empty string when no Account is stored.
     */
    private String custID;
    private String name;
    private List<DeliveryAddress> deliveryAddresses;

    public String getCustID() {
        return custID;
    }

    public String getName() {
        return name;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    /**
     * One delivery address: street line, city, state and zip code.
     */
    public static class DeliveryAddress {

        private String addressLineOne;
        private String city;
        private String state;
        private String zipCode;

        public String getAddressLineOne() {
            return addressLineOne;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getZipCode() {
            return zipCode;
        }
    }
}
