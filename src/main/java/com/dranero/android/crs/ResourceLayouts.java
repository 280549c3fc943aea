/*
 * Exposes the module's layout resource ids as named int constants, each copied from R.layout at
 * class initialisation, for code that inflates these layouts.
 */
package com.dranero.android.crs;

/**
 * The module's layouts, as its view bindings inflate them.
 */
public final class ResourceLayouts {

    /**
     * The private constructor is never called, so the class only holds constants.
     */
    private ResourceLayouts() {
    }

    public static final int activity_customer_support_section = R.layout.activity_customer_support_section;
    public static final int activity_cutomer_support = R.layout.activity_cutomer_support;
    public static final int activity_ticket_details = R.layout.activity_ticket_details;
    public static final int fragment_customer_support_loading = R.layout.fragment_customer_support_loading;
    public static final int fragment_customer_support_section = R.layout.fragment_customer_support_section;
    public static final int item_ticket_details_divider = R.layout.item_ticket_details_divider;
}
