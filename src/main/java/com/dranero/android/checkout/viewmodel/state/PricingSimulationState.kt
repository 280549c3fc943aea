/*
 * Result of a pricing simulation: either the simulation data or an error message.
 */
package com.dranero.android.checkout.viewmodel.state

import app.drawable.pricing.simulation.data.model.PricingSimulation

sealed class PricingSimulationState {
    data class Success(val data: PricingSimulation) : PricingSimulationState()
    data class Error(val message: String) : PricingSimulationState()
}
