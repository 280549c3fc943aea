/*
 * Gives the app's locale to the data sources that need it.
 */
package com.dranero.android.beesdatasource.datasource.configuration;

import java.util.Locale;

/**
 * The app's settings.
 */
public interface BeesConfigurationRepository {

    Locale getLocale();
}
