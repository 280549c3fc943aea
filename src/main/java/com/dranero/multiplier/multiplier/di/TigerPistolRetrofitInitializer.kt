package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.repository.http.RetrofitInitializer
import retrofit2.Retrofit

/**
 * Builds the Retrofit for the fixed tigerPistol base URL. Retrofit requires a base URL ending in a
 * slash.
 */
internal object TigerPistolRetrofitInitializer: () -> Retrofit {
    override operator fun invoke(): Retrofit {
        return RetrofitInitializer.getRetrofitInitializer("https://api.tigerpistol.com/v1/")
    }
}
