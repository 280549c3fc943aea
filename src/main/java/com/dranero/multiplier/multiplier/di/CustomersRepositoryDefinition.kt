/*
 * Koin factory for CustomersRepository that wraps the CustomersApi already registered in the
 * container. Resolving this repository therefore needs CustomersApiDefinition to be registered in
 * the same Koin graph.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.repository.http.CustomersApi
import com.dranero.multiplier.multiplier.repository.http.CustomersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomersRepositoryDefinition: (Scope, DefinitionParameters) -> CustomersRepository {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CustomersRepository {
        // scope.get throws if no CustomersApi definition is registered.
        return CustomersRepository(scope.get<CustomersApi>())
    }

}
