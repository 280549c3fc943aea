package com.dranero.android.checkout.viewmodel.usecase

import app.drawable.pricing.simulation.data.repository.PricingSimulationRepository
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class PricingSimulationInteractor(
    private val configurationSettings: ConfigurationSettings,
    private val pricingSimulationRepository: PricingSimulationRepository
) : PricingSimulationUseCase {

    override suspend fun retrievePricingSimulation(
        paymentMethod: PaymentMethod,
        salesType: PaymentMethod,
        salesOrg: String
    ): PricingSimulationState = try {
            // The repository call is awaited at once, so it runs in sequence; coroutineScope
            // rethrows its failure here, where the catch below turns it into an Error state; a
            // cancellation is rethrown to the caller.
            coroutineScope {
                val settings = configurationSettings.getUserSettings()
                val info = async {
                    pricingSimulationRepository.getPricingSimulation(
                        settings,
                        paymentMethod.toString(),
                        salesType,
                        salesOrg
                    )
                }.await()
                PricingSimulationState.Success(info)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null exception message falls back to a fixed text, so Error always carries a
            // string.
            PricingSimulationState.Error(e.message ?: "Something went wrong")
        }
}
