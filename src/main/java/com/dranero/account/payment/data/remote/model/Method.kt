/*
 * Names the two ways, GET or POST, to open a payment page.
 */
package com.dranero.account.payment.data.remote.model

/** How an outside payment page is opened. */
enum class Method {
    GET,
    POST
}
