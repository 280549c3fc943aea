/*
 * Declares the Koin module from RetrofitModuleDefinition and two Retrofit instances. Each instance
 * is built by its initializer only on first access and then reused.
 */
package com.dranero.multiplier.multiplier.di

import org.koin.dsl.module
import retrofit2.Retrofit

val retrofitModule = module(moduleDeclaration = RetrofitModuleDefinition)

internal val tigerPistolRetrofit: Retrofit by lazy {
    TigerPistolRetrofitInitializer()
}

/**
 * Lazy: configuration.baseUrl must be set before the first BffApi is resolved.
 */
internal val socialMediaRetrofit: Retrofit by lazy {
    SocialMediaRetrofitInitializer()
}
