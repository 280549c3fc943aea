package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.repository.http.RetrofitInitializer
import retrofit2.Retrofit

/**
 * Builds the social-media Retrofit from MultiplierProgram.configuration.baseUrl. That value is
 * read when invoked, so the configuration must already be set first.
 */
internal object SocialMediaRetrofitInitializer: () -> Retrofit {
        override operator fun invoke(): Retrofit {
            return RetrofitInitializer.getRetrofitInitializer(MultiplierProgram.configuration.baseUrl)
        }
}
