/*
 * Request and response bodies of the pricing-simulation call. PricingSimulationRepository fills
 * salesType from a PaymentMethod's name.
 */
package app.drawable.pricing.simulation.data.model

/**
 * The order's prices under a payment method: the items' subtotal, its discount and the total.
 */
data class PricingSimulation(val subtotal: Double, val discount: Double, val total: Double)

data class PricingSimulationRequest(val paymentMethod: String, val salesType: String, val salesOrg: String)
