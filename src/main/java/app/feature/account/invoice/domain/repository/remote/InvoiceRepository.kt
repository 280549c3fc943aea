/*
 * Declares the remote invoice operations. Each takes one request object and returns an RxJava 3
 * Single, which gives a subscriber exactly one value or an error. Pay-all status, target URI,
 * payment options and export come back as domain types, and the other calls as remote response
 * models.
 */
package app.feature.account.invoice.domain.repository.remote

import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsRequest
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsResponse
import com.dranero.account.invoice.data.remote.model.InvoiceFilesRequest
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidRequest
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidResponse
import com.dranero.account.invoice.data.remote.model.InvoicesRequest
import com.dranero.account.invoice.data.remote.model.InvoicesResponse
import com.dranero.account.invoice.data.remote.model.exportInvoice.ExportInvoiceRequest
import com.dranero.account.invoice.data.remote.model.payallstatus.InvoicePayAllStatusRequest
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListRequest
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriRequest
import com.dranero.account.invoice.domain.data.ExportInvoice
import com.dranero.account.invoice.domain.data.InvoicePayAllStatus
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList
import com.dranero.account.invoice.domain.data.InvoiceTargetUri
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import io.reactivex.rxjava3.core.Single

interface InvoiceRepository {
    fun retrieveInvoiceUnpaid(request: InvoiceUnpaidRequest): Single<InvoiceUnpaidResponse>

    fun payAllStatus(request: InvoicePayAllStatusRequest): Single<InvoicePayAllStatus>

    fun targetUri(request: InvoiceTargetUriRequest): Single<InvoiceTargetUri>

    fun retrieveInvoices(request: InvoicesRequest): Single<InvoicesResponse>

    /**
     * The whole list arrives as one Single value, so an empty result is an empty list rather than
     * no emission.
     */
    fun paymentOptionsList(request: InvoicePaymentOptionsListRequest): Single<List<InvoicePaymentOptionsList>>

    fun exportInvoice(request: ExportInvoiceRequest): Single<ExportInvoice>

    /**
     * Likewise one whole list per call, delivered as a single value.
     */
    fun retrieveInvoiceFiles(request: InvoiceFilesRequest): Single<List<PaymentInvoiceFilesResponse>>

    fun retrieveInvoiceDetailItems(request: InvoiceDetailItemsRequest): Single<InvoiceDetailItemsResponse>
}
