package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.analytics.TrackManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for TrackManager, which needs no dependencies. It is registered as a single, so
 * every service asking for TrackManager gets the same instance.
 */
internal object TrackManagerDefinition: (Scope, DefinitionParameters) -> TrackManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TrackManager {
        return TrackManager()
    }

}
