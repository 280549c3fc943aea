package com.dranero.multiplier.multiplier.analytics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The object's fields as a map of analytics properties, as Gson writes them.
 */
fun <T> T.serializeToMap(): Map<String, Any?> =
    Gson().run { fromJson(toJson(this@serializeToMap), object : TypeToken<Map<String, Any?>>() {}.type) }
