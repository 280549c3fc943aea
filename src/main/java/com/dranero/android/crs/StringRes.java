/*
 * Gives names to two tab-title string resources, copied from R.string; the private constructor
 * stops instances.
 */
package com.dranero.android.crs;

/**
 * The module's texts that its screens read by these names.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int tab_create_request_text = R.string.tab_create_request_text;
    public static final int tab_history_text = R.string.tab_history_text;
}
