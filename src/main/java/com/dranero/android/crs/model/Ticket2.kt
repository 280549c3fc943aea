package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class Ticket2(@SerializedName("id") val id: Long? = null)
