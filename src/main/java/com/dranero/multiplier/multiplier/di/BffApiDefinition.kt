/*
 * Koin factory that builds the BffApi Retrofit proxy from the shared socialMediaRetrofit instance.
 * It ignores its scope and parameters, so every resolution depends only on that Retrofit's
 * configuration.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.repository.http.socialmedia.BffApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BffApiDefinition: (Scope, DefinitionParameters) -> BffApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): BffApi {
        return socialMediaRetrofit.create(BffApi::class.java)
    }

}
