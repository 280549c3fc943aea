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
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface InvoiceService {
    /**
     * Each status in the list becomes its own repeated "status" query parameter.
     */
    @GET
    fun retrieveInvoicesWithStatusFromApi(
            @Url url: String,
            @QueryMap queryMap: HashMap<String, Any>,
            @Query("status") status: List<String>
    ): Single<InvoicesResponse>

    /**
     * All three ids are non-null here and are always sent as query parameters.
     */
    @GET
    fun getPaymentOptionsList(
      @Url url: String,
      @Query("accountId") accountId: String,
      @Query("invoiceId") invoiceId: String,
      @Query("orderId") orderId: String
    ): Single<List<InvoicePaymentOptionsListResponse>>

    /**
     * The request object is sent as the POST body, not as query parameters.
     */
    @POST
    fun getTargetUri(
      @Url url: String,
      @Body body: InvoiceTargetUriRequest
    ): Single<InvoiceTargetUriResponse>

    /**
     * Retrofit rejects a QueryMap that holds a null key or value.
     */
    @GET
    fun retrieveInvoicesFromApi(
            @Url url: String,
            @QueryMap queryMap: HashMap<String, Any>
    ): Single<InvoicesResponse>

    @GET
    fun retrieveInvoiceFilesFromApi(
            @Url url: String,
            @QueryMap queryMap: HashMap<String, String>
    ): Single<List<PaymentInvoiceFilesResponse>>

    @GET
    fun getPayAllStatus(
     @Url url: String,
     @Query("accountId") accountId: String,
     @Query("paymentOption") paymentOption: String,
     @Query("paymentCode") paymentCode: String
    ): Single<InvoicePayAllStatusResponse>

    /**
     * Each sku becomes a repeated "sku" parameter, e.g. ["a","b"] gives sku=a&sku=b.
     */
    @GET
    fun retrieveInvoiceDetailItems(
            @Url url: String,
            @Query("sku") skuList: List<String>,
            @Query("pageSize") pageSize: Int,
            @Query("includeDeleted") includeDeleted: Boolean,
            @Query("includeDisabled") includeDisabled: Boolean
    ): Single<InvoiceDetailItemsResponse>

    /**
     * The fixed accountId and status parameters are sent alongside whatever the map adds.
     */
    @GET
    fun retrieveInvoiceUnpaidFromApi(
        @Url url: String,
        @Query("accountId") accountId: String,
        @Query("status") status: List<String>,
        @QueryMap queryMap: Map<String, String>
    ): Single<InvoiceUnpaidResponse>

    /**
     * Each call emits a single response or an error.
     */
    @GET
    fun getExportInvoice(@Url url: String): Single<ExportInvoiceResponse>
}
