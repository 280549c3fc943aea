/*
 * Koin factory that builds the CustomersApi Retrofit proxy from tigerPistolRetrofit. The customers
 * endpoints are therefore served from the tigerPistol base URL rather than the social-media one.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.repository.http.CustomersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomersApiDefinition: (Scope, DefinitionParameters) -> CustomersApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CustomersApi {
        return tigerPistolRetrofit.create(CustomersApi::class.java)
    }

}
