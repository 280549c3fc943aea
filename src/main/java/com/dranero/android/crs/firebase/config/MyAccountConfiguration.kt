/*
 * Holds one optional switch, which stays null unless a value is given.
 */
package com.dranero.android.crs.firebase.config

class MyAccountConfiguration(val accountInfoEnabled: Boolean? = null)
