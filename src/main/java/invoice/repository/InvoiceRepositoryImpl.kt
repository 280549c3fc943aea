/*
 * Implements the invoice repository on top of InvoiceService. Each method asks InvoiceEndpoints
 * for a path and passes it, with the ids from the request, to the matching service call, returning
 * a Single. Where a toEntity mapper exists, the response is turned into a domain type inside the
 * Single; other responses pass through as models. Only the unpaid listing reads
 * InvoiceConfiguration, to choose its sort field. The class holds no state beyond its three
 * injected collaborators.
 */
package invoice.repository

import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import com.dranero.account.invoice.core.InvoiceConfiguration
import com.dranero.account.invoice.core.InvoiceEndpoints
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsRequest
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsResponse
import com.dranero.account.invoice.data.remote.model.InvoiceFilesRequest
import com.dranero.account.invoice.data.remote.model.InvoicesRequest
import com.dranero.account.invoice.data.remote.model.InvoicesResponse
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidRequest
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidResponse
import com.dranero.account.invoice.data.remote.model.exportInvoice.ExportInvoiceRequest
import com.dranero.account.invoice.data.remote.model.exportInvoice.toEntity
import com.dranero.account.invoice.data.remote.model.payallstatus.InvoicePayAllStatusRequest
import com.dranero.account.invoice.data.remote.model.payallstatus.toEntity
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListRequest
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.toEntity
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriRequest
import com.dranero.account.invoice.data.remote.model.targeturi.toEntity
import com.dranero.account.invoice.data.remote.service.InvoiceService
import com.dranero.account.invoice.domain.data.ExportInvoice
import com.dranero.account.invoice.domain.data.InvoicePayAllStatus
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList
import com.dranero.account.invoice.domain.data.InvoiceTargetUri
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import io.reactivex.rxjava3.core.Single

class InvoiceRepositoryImpl(
    private val invoiceEndpoint: InvoiceService,
    private val endpoints: InvoiceEndpoints,
    private val configuration: InvoiceConfiguration
) : InvoiceRepository {

    /**
     * Sends the sort direction as DESC in every case, so the only part of the query that varies is
     * the field the results are ordered by.
     */
    override fun retrieveInvoiceUnpaid(request: InvoiceUnpaidRequest): Single<InvoiceUnpaidResponse> =
        invoiceEndpoint.retrieveInvoiceUnpaidFromApi(
            withTargetUri = endpoints.unpaidInvoicesPath(),
            accountId = request.accountId,
            status = request.statusList,
            queryMap = hashMapOf(
                // Sorts by due date when enabled in the configuration
                "orderBy" to (if (configuration.isDueDateSortEnabled()) "dueDate" else "date"),
                "sort" to "DESC"
            )
        )

    /**
     * The map runs only on success, so a failed service call reaches the subscriber as the
     * service's error, unmapped.
     */
    override fun payAllStatus(request: InvoicePayAllStatusRequest): Single<InvoicePayAllStatus> =
        invoiceEndpoint.getPayAllStatus(
            targetUri = endpoints.payAllStatusPath(),
            accountId = request.accountId,
            invoiceId = request.invoiceId,
            orderId = request.orderId
        ).map {
            it.toEntity()
        }

    /**
     * Unlike the other calls, the whole request object is passed on as is, rather than split into
     * ids.
     */
    override fun targetUri(request: InvoiceTargetUriRequest): Single<InvoiceTargetUri> =
        invoiceEndpoint.getTargetUri(
            targetUri = endpoints.targetUriPath(),
            request = request
        ).map {
            it.toEntity()
        }

    override fun retrieveInvoices(request: InvoicesRequest): Single<InvoicesResponse> {
        val statuses = request.statuses
        // Both a null list and an empty list take the unfiltered call. A list with even one status
        // uses the status-filtered call instead.
        if (statuses.isNullOrEmpty()) {
            return invoiceEndpoint.retrieveInvoicesFromApi(
                withTargetUri = endpoints.invoicesPath(),
                accountId = request.accountId
            )
        }
        return invoiceEndpoint.retrieveInvoicesWithStatusFromApi(
            withTargetUri = endpoints.invoicesPath(),
            accountId = request.accountId,
            statusList = statuses
        )
    }

    /**
     * Each element is mapped separately, so an empty response list gives an empty domain list.
     */
    override fun paymentOptionsList(request: InvoicePaymentOptionsListRequest): Single<List<InvoicePaymentOptionsList>> =
        invoiceEndpoint.getPaymentOptionsList(
            targetUri = endpoints.paymentOptionsPath(),
            accountId = request.accountId,
            invoiceId = request.invoiceId,
            orderId = request.orderId
        ).map { invoicePaymentOptionsResponseList ->
            invoicePaymentOptionsResponseList.map { it.toEntity() }
        }

    override fun exportInvoice(request: ExportInvoiceRequest): Single<ExportInvoice> {
        // The invoice id is joined onto the path with a slash. For example, a path of
        // "invoices/export" and an id of 42 give the target "invoices/export/42".
        val path = endpoints.exportInvoicePath() + "/"
        return invoiceEndpoint.getExportInvoice(
            targetUri = path + request.invoiceId
        ).map {
            it.toEntity()
        }
    }

    /**
     * Returns the payment-package response models without converting them to domain types.
     */
    override fun retrieveInvoiceFiles(request: InvoiceFilesRequest): Single<List<PaymentInvoiceFilesResponse>> =
        invoiceEndpoint.retrieveInvoiceFilesFromApi(
            withTargetUri = endpoints.invoiceFilesPath(),
            invoiceId = request.invoiceId
        )

    /**
     * Forwards four ids from the request and returns the response model without mapping it.
     */
    override fun retrieveInvoiceDetailItems(request: InvoiceDetailItemsRequest): Single<InvoiceDetailItemsResponse> =
        invoiceEndpoint.retrieveInvoiceDetailItems(
            targetUri = endpoints.invoiceDetailItemsPath(),
            accountId = request.accountId,
            accountCustId = request.accountCustId,
            invoiceId = request.invoiceId,
            orderId = request.orderId
        )
}
