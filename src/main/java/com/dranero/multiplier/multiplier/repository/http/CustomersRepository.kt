package com.dranero.multiplier.multiplier.repository.http

/**
 * The partner's customers, over its API.
 */
class CustomersRepository(private val customersApi: CustomersApi)
