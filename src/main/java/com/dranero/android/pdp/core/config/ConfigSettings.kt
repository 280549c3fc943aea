package com.dranero.android.pdp.core.config

import java.util.Locale

/**
 * The product-details module's settings.
 */
class ConfigSettings(val locale: Locale)
