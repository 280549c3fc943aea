/**
 * Build configuration of the ratings module (what the Android build generates).
 */
package com.dranero.android.ratings;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dranero.android.ratings";
  // Field from the build: this module is built into the Tapwiser app.
  public static final boolean isTapwiser = true;
}
