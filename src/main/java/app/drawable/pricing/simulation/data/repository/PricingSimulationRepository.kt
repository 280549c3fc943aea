/*
 * Makes one blocking pricing-simulation POST. The base URL comes from the remote checkout
 * configuration, a Retrofit client is built for it on each call, and the account's endpoint
 * receives a request made from the arguments. It returns the parsed body or throws, and since
 * execute blocks, it must not run on Android's main thread.
 */
package app.drawable.pricing.simulation.data.repository

import app.drawable.pricing.simulation.data.model.PricingSimulation
import app.drawable.pricing.simulation.data.model.PricingSimulationRequest
import bees.core.shared.app.config.remote.RemoteConfigManager
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.net.URL

/**
 * The pricing backend that the "checkout_configuration" entry names.
 */
class PricingSimulationRepository {

    private interface PricingSimulationApi {
        @POST("accounts/{accountId}/pricing-simulation")
        fun simulate(@Path("accountId") accountId: String, @Body request: PricingSimulationRequest): Call<PricingSimulation>
    }

    fun getPricingSimulation(
        settings: ConfigurationSettings.UserSettings,
        paymentMethod: String,
        salesType: PaymentMethod,
        salesOrg: String
    ): PricingSimulation {
        // A missing configuration or base URL throws before any request, and text that is not a
        // URL makes URL throw MalformedURLException.
        val baseUrl = RemoteConfigManager.getCheckoutConfiguration()?.baseUrl
            ?: throw IllegalStateException("No pricing backend configured")
        val response = ServiceFactory.getRetrofitWithoutAdapterFactory(ServiceFactoryParameters(URL(baseUrl)))
            .create(PricingSimulationApi::class.java)
            .simulate(settings.accountId, PricingSimulationRequest(paymentMethod, salesType.name, salesOrg))
            .execute()
        // A non-2xx response throws HttpException, and so does a 2xx with no body. A network
        // failure inside execute throws IOException instead.
        return response.body().takeIf { response.isSuccessful } ?: throw HttpException(response)
    }
}
