package com.dranero.multiplier.multiplier.repository.http

/**
 * The customers API of the page-creation partner.
 */
interface CustomersApi
