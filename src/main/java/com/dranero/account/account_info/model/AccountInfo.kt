/*
 * Each read of headerSession unmarshalls the stored bytes into a fresh parcel and builds a new
 * session. The position must be rewound to zero after unmarshall, or createFromParcel would start
 * reading at the end. A null session stores no bytes and reads back as null. Both the writing and
 * the reading path recycle their parcel.
 */
package com.dranero.account.account_info.model

import android.os.Parcel
import java.io.Serializable

/**
 * The account information that the account-info screen shows and keeps for the other modules. The
 * header session is kept as its parcel, so that the information can be serialized.
 */
class AccountInfo(headerSession: AccountInfoHeaderSession?) : Serializable {

    private val header: ByteArray? = headerSession?.let { session ->
        Parcel.obtain().run { session.writeToParcel(this, 0); marshall().also { recycle() } }
    }

    val headerSession: AccountInfoHeaderSession?
        get() = header?.let { bytes ->
            Parcel.obtain().run {
                unmarshall(bytes, 0, bytes.size)
                setDataPosition(0)
                AccountInfoHeaderSession.createFromParcel(this).also { recycle() }
            }
        }
}
