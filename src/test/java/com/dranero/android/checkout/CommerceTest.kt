/*
 * Checks the checkout pricing simulation and the product-details analytics event against the fake
 * backends. PricingSimulationInteractor reads its settings from LocalDatabase and wraps the
 * repository's answer in a PricingSimulationState. Stopping the server turns Success into Error
 * with a non-empty message rather than an exception. The analytics test stores truck product info
 * first, so the event can be enriched from it, then reads the captured event from the backend.
 */
package com.dranero.android.checkout

import analytics.typewriter.events.Typewriter
import app.drawable.pricing.simulation.data.repository.PricingSimulationRepository
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState
import com.dranero.android.checkout.viewmodel.usecase.PricingSimulationInteractor
import com.dranero.android.pdp.core.config.ConfigSettings
import com.dranero.android.pdp.core.repository.TruckRepository
import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.pdp.productdetails.ProductDetailsSegment
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.SegmentTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.BackendsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommerceTest : BackendsTest() {

    @Test
    fun pricingSimulationOfTheAccountOrTheFailureMessage() {
        val interactor = PricingSimulationInteractor(ConfigurationSettings(LocalDatabase()), PricingSimulationRepository())
        // The call is suspending, so runBlocking waits for the state.
        val state = runBlocking { interactor.retrievePricingSimulation(PaymentMethod.CASH, PaymentMethod.CREDIT, "BR01") }
        // The cast fails the test if the state is anything but Success.
        val simulation = (state as PricingSimulationState.Success).data
        // The 0.001 tolerance absorbs floating point error in the subtotal and total sent by the
        // backend.
        assertEquals(64.0, simulation.subtotal, 0.001)
        assertEquals(57.6, simulation.total, 0.001)

        // With the server stopped, the same call fails at the network level and is expected to
        // come back as an Error state.
        backends.server.stop()
        val failed = runBlocking { interactor.retrievePricingSimulation(PaymentMethod.CASH, PaymentMethod.CREDIT, "BR01") }
        assertEquals(true, (failed as PricingSimulationState.Error).message.isNotEmpty())
    }

    @Test
    fun productDetailsViewedCarriesTheProductTheTruckAndTheCurrency() {
        // The stored record for SKU-LAGER-12 supplies the event's brand_name, recommended_quantity
        // (4) and availability_count (30). Without it those properties could not match.
        LocalDatabase().saveAll(TruckRepository.ProductInfo::class.java, listOf(
            TruckRepository.ProductInfo("SKU-LAGER-12", 4, "Dranero Lager", "Beer", 30)))
        val analytics = (ManagerTracker.getTracker(Trackers.SEGMENT) as SegmentTracker).analytics
        val app = RuntimeEnvironment.getApplication()
        // ConfigSettings with the pt-BR locale is what yields currency BRL in the event.
        ProductDetailsSegment(analytics, Typewriter(analytics), TruckRepository(LocalDatabase()), ConfigSettings(Locale("pt", "BR")), app)
            .logDetailsPageViewed(
                Product("SKU-LAGER-12", "Lager 12 pack", 24.5, null, Product.PackageInfo(12, 1), Product.Container(355, "ml", "Can")),
                2, "Product Details", "Browse", null
            )
        val properties = backends.segmentEvents(1).single { it["event"].asString == "Product Details Viewed" }["properties"].asJsonObject
        assertEquals("BRL", properties["currency"].asString)
        assertEquals("Dranero Lager", properties["brand_name"].asString)
        assertEquals(30, properties["availability_count"].asInt)
        assertEquals(4, properties["recommended_quantity"].asInt)
        assertEquals("Can • 12 x 1 • 355 ml", properties["volume_info"].asString)
        assertEquals(2, properties["position"].asInt)
    }
}
