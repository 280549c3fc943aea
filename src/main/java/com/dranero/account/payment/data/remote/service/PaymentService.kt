/*
 * Retrofit interface for the payment flow: it lists payment options, reads invoices and their
 * files, posts invoice status changes and requests a payment token. Each method takes its endpoint
 * through Url, so the caller supplies the route on every call, and each returns an RxJava Single
 * that emits one parsed body or an error. Every method binds its headers map with QueryMap, so
 * those entries are sent as URL query parameters, not as HTTP headers.
 */
package com.dranero.account.payment.data.remote.service

import com.dranero.account.payment.data.remote.model.BankLeonPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.BankPopularPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceResponse
import com.dranero.account.payment.data.remote.model.PaymentOptionResponse
import com.dranero.account.payment.data.remote.model.PaymentRequest
import com.dranero.account.payment.data.remote.model.PaymentResponse
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PaymentService {

    @GET
    fun getPaymentOptionsFromApi(
        @Url url: String,
        @QueryMap headers: Map<String, String>
    ): Single<List<PaymentOptionResponse>>

    /**
     * Retrofit repeats the status parameter once for each list entry, as in status=A&status=B.
     */
    @GET
    fun retrieveUnpaidInvoicesFromApi(
        @Url url: String,
        @Query("accountId") accountId: String,
        @Query("status") status: List<String>,
        @QueryMap headers: Map<String, String>
    ): Single<PaymentInvoiceResponse>

    /**
     * Same signature as the unsorted call; any ordering depends on the url the caller passes.
     */
    @GET
    fun retrieveUnpaidInvoicesSortedByDueDateFromApi(
        @Url url: String,
        @Query("accountId") accountId: String,
        @Query("status") status: List<String>,
        @QueryMap headers: Map<String, String>
    ): Single<PaymentInvoiceResponse>

    @GET
    fun retrieveInvoiceFilesFromApi(
        @Url url: String,
        @QueryMap headers: HashMap<String, String>
    ): Single<List<PaymentInvoiceFilesResponse>>

    /**
     * Sends no request body, and the result is typed Any, so callers get no typed response.
     */
    @POST
    fun updateInvoiceStatus(
        @Url url: String,
        @QueryMap headers: Map<String, String>
    ): Single<Any>

    @POST
    fun updateBankLeonInvoiceStatus(
        @Url url: String,
        @QueryMap headers: Map<String, String>,
        @Body paymentUpdateRequest: BankLeonPaymentUpdateRequest
    ): Single<Any>

    @POST
    fun updateBankPopularInvoiceStatus(
        @Url url: String,
        @QueryMap headers: Map<String, String>,
        @Body paymentUpdateRequest: BankPopularPaymentUpdateRequest
    ): Single<Any>

    @POST
    fun getPaymentTokenFromApi(
        @Url url: String,
        @QueryMap headers: Map<String, String>,
        @Body paymentRequest: PaymentRequest
    ) : Single<PaymentResponse>
}
