/**
 * Build configuration of the social-media module (what the Android build generates).
 */
package com.dranero.multiplier.multiplier;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dranero.multiplier.multiplier";
}
