/*
 * Integer ids for the module's binding variables, used as keys when setting variables and when
 * looking up their names.
 */
package com.dranero.android.ratings;

/**
 * The ratings module's binding variables (what the data-binding compiler generates).
 */
public class BR {
    public static final int _all = 0;
    public static final int status = 1;
    public static final int viewModel = 2;
}
