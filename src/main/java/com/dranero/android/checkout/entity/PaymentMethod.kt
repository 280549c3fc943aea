/*
 * Lists the checkout payment methods: cash, credit and bank slip.
 */
package com.dranero.android.checkout.entity

enum class PaymentMethod {
    CASH,
    CREDIT,
    BANK_SLIP
}
