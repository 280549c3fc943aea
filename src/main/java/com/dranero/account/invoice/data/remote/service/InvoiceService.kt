/*
 * Declares the HTTP calls that read invoice data for an account, which Retrofit turns into a
 * working client. Every method takes its whole address as a @Url argument, so the caller picks the
 * endpoint on each call and no fixed path is declared here. The other arguments become query
 * parameters or, for the one POST, a request body. Results come back as RxJava Singles.
 */
package com.dranero.account.invoice.data.remote.service

import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsResponse
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidResponse
import com.dranero.account.invoice.data.remote.model.InvoicesResponse
import com.dranero.account.invoice.data.remote.model.exportInvoice.ExportInvoiceResponse
import com.dranero.account.invoice.data.remote.model.payallstatus.InvoicePayAllStatusResponse
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListResponse
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriRequest
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * No method here holds state, so calls can be made in any order.
 */
interface InvoiceService {
    /**
     * Each status in the list becomes its own repeated "status" query parameter.
     */
    @GET
    fun retrieveInvoicesWithStatusFromApi(
            @Url withTargetUri: String,
            @Query("accountId") accountId: String,
            @Query("status") statusList: List<String>
    ): Single<InvoicesResponse>

    /**
     * A null invoice or order id is left out of the query.
     */
    @GET
    fun getPaymentOptionsList(
      @Url targetUri: String,
      @Query("accountId") accountId: String,
      @Query("invoiceId") invoiceId: String?,
      @Query("orderId") orderId: String?
    ): Single<List<InvoicePaymentOptionsListResponse>>

    /**
     * The request object is sent as the POST body, not as query parameters.
     */
    @POST
    fun getTargetUri(
      @Url targetUri: String,
      @Body request: InvoiceTargetUriRequest
    ): Single<InvoiceTargetUriResponse>

    /**
     * Sends only the account id, with no status filter, unlike the status-filtered call above.
     */
    @GET
    fun retrieveInvoicesFromApi(
            @Url withTargetUri: String,
            @Query("accountId") accountId: String
    ): Single<InvoicesResponse>

    /**
     * Keyed by invoice id alone, with no account id, and the response is a list of file entries.
     */
    @GET
    fun retrieveInvoiceFilesFromApi(
            @Url withTargetUri: String,
            @Query("invoiceId") invoiceId: String
    ): Single<List<PaymentInvoiceFilesResponse>>

    /**
     * All three ids are non-null Kotlin types, so each is always sent, unlike the nullable ids in
     * the payment options call.
     */
    @GET
    fun getPayAllStatus(
     @Url targetUri: String,
     @Query("accountId") accountId: String,
     @Query("invoiceId") invoiceId: String,
     @Query("orderId") orderId: String
    ): Single<InvoicePayAllStatusResponse>

    /**
     * Needs both the account id and the account customer id, plus the invoice and order ids: five
     * parameters in all.
     */
    @GET
    fun retrieveInvoiceDetailItems(
            @Url targetUri: String,
            @Query("accountId") accountId: String,
            @Query("accountCustId") accountCustId: String,
            @Query("invoiceId") invoiceId: String,
            @Query("orderId") orderId: String
    ): Single<InvoiceDetailItemsResponse>

    /**
     * The fixed accountId and status parameters are sent alongside whatever the map adds.
     */
    @GET
    fun retrieveInvoiceUnpaidFromApi(
        @Url withTargetUri: String,
        @Query("accountId") accountId: String,
        @Query("status") status: List<String>,
        @QueryMap queryMap: Map<String, String>
    ): Single<InvoiceUnpaidResponse>

    /**
     * Each call emits a single response or an error.
     */
    @GET
    fun getExportInvoice(@Url targetUri: String): Single<ExportInvoiceResponse>
}
