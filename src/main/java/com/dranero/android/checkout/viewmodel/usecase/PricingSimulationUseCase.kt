/*
 * Fetches a pricing simulation for a payment method, sales type and sales org; salesType also
 * takes a PaymentMethod.
 */
package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState

interface PricingSimulationUseCase {

    suspend fun retrievePricingSimulation(
        paymentMethod: PaymentMethod,
        salesType: PaymentMethod,
        salesOrg: String
    ): PricingSimulationState
}
