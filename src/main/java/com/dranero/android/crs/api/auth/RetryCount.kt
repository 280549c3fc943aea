package com.dranero.android.crs.api.auth

import okhttp3.Response

/** How many answers this request has had so far, this one included. */
fun Response.getRetryCount(): Int = generateSequence(this) { it.priorResponse }.count()
