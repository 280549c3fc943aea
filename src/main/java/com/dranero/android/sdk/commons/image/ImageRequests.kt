/*
 * Starts Glide image loads tied to the lifecycle of the context passed in.
 */
package com.dranero.android.sdk.commons.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image requests through Glide.
 */
object ImageRequests {

    @JvmStatic
    fun from(context: Context): RequestManager = Glide.with(context)
}
