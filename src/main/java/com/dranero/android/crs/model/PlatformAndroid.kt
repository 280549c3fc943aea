/*
 * An empty marker class with no state or behaviour.
 */
package com.dranero.android.crs.model

class PlatformAndroid
