package com.dranero.multiplier.multiplier.di

import org.koin.core.module.Module

/**
 * Registers every API, repository and tracking definition in a Koin module. All five are singles,
 * so each is built once per container on first request. Dependencies are looked up only when an
 * instance is requested, so the order of these calls does not matter.
 */
internal object RetrofitModuleDefinition: (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.single(definition = CustomersApiDefinition)
        module.single(definition = BffApiDefinition)
        module.single(definition = CustomersRepositoryDefinition)
        module.single(definition = TrackManagerDefinition)
        module.single(definition = FacebookServiceDefinition)
    }

}
