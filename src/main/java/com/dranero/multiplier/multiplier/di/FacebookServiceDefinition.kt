/*
 * Koin factory for FacebookService that injects the container's TrackManager. Because
 * TrackManagerDefinition is registered as a single, the service shares one tracker with any other
 * consumer.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FacebookServiceDefinition: (Scope, DefinitionParameters) -> FacebookService {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FacebookService {
        return FacebookService(scope.get<TrackManager>())
    }

}
