/*
 * Reads the B2C session's current token and stores it in SessionCache through saveToken.
 */
package com.dranero.android.crs.util.auth

import com.dranero.android.crs.util.extensions.saveToken
import com.dranero.android.sdk.oauth.b2c.B2CAuthSession

fun syncToken() {
    saveToken(B2CAuthSession.getInstance().getToken())
}
