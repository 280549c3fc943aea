/*
 * Routes each payment call to the matching PaymentService method, supplying the endpoint from the
 * configuration and, for most calls, its request parameter. The three status-update methods build
 * the same url: the status-update endpoint followed by the invoice id and the numeric status. They
 * differ only in whether a bank-specific body is sent. Unpaid-invoice retrieval picks one of two
 * service methods by the due-date sort flag, and the same flag sets the orderBy value of its query
 * map.
 */
package app.payment.data.repository

import app.payment.domain.repository.PaymentRepository
import app.payment.endpoints.PaymentConfiguration
import app.payment.mapper.toMap
import com.dranero.account.payment.data.remote.model.BankLeonPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.BankPopularPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.PaymentDownloadFileRequest
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceStatusRequest
import com.dranero.account.payment.data.remote.model.PaymentOptionResponse
import com.dranero.account.payment.data.remote.model.PaymentRequest
import com.dranero.account.payment.data.remote.model.PaymentResponse
import com.dranero.account.payment.data.remote.service.PaymentService
import io.reactivex.rxjava3.core.Single

class PaymentRepositoryImpl(
    private val paymentService: PaymentService,
    private val configuration: PaymentConfiguration
) : PaymentRepository {

    override fun getPaymentOptions(): Single<List<PaymentOptionResponse>> {
        return paymentService.getPaymentOptionsFromApi(
            configuration.endpoints().paymentOptions,
            configuration.requestParameter()
        )
    }

    override fun retrieveUnpaidInvoices(request: PaymentInvoiceStatusRequest): Single<PaymentInvoiceResponse> {
        // The flag is read here and again in getMapToRequestUnpaidInvoices, so both the service
        // method and the orderBy value follow it. Both branches pass identical arguments.
        return if (configuration.isSortByDueDateEnabled()) {
            paymentService.retrieveUnpaidInvoicesSortedByDueDateFromApi(
                configuration.endpoints().unpaidInvoices,
                request.accountId,
                request.statusList,
                getMapToRequestUnpaidInvoices()
            )
        } else {
            paymentService.retrieveUnpaidInvoicesFromApi(
                configuration.endpoints().unpaidInvoices,
                request.accountId,
                request.statusList,
                getMapToRequestUnpaidInvoices()
            )
        }
    }

    /**
     * Query map for unpaid invoices: orderBy=dueDate when due-date sorting is on, otherwise
     * orderBy=date, and sort=DESC either way.
     */
    private fun getMapToRequestUnpaidInvoices() =
        mapOf(
            "orderBy" to if (configuration.isSortByDueDateEnabled()) "dueDate" else "date",
            "sort" to "DESC"
        )

    override fun updateInvoiceStatus(invoiceId: String, status: Int): Single<Any> {
        // Example: invoice id A1 and status 2 give the path <paymentTransactionStatusUpdate>/A1/2,
        // with the id joined as is, without encoding.
        return paymentService.updateInvoiceStatus(
            configuration.endpoints().paymentTransactionStatusUpdate + "/" + invoiceId + "/" + status,
            configuration.requestParameter()
        )
    }

    override fun updateBankLeonInvoiceStatus(
        request: BankLeonPaymentUpdateRequest, invoiceId: String, status: Int
    ): Single<Any> {
        // Same url as updateInvoiceStatus, with the bank-specific request sent next to the
        // configured parameter.
        return paymentService.updateBankLeonInvoiceStatus(
            configuration.endpoints().paymentTransactionStatusUpdate + "/" + invoiceId + "/" + status,
            configuration.requestParameter(),
            request
        )
    }

    override fun getPaymentToken(request: PaymentRequest): Single<PaymentResponse> {
        return paymentService.getPaymentTokenFromApi(
            configuration.endpoints().paymentToken,
            configuration.requestParameter(),
            request
        )
    }

    override fun getInvoiceFiles(request: PaymentDownloadFileRequest): Single<List<PaymentInvoiceFilesResponse>> {
        // The download request is flattened by the toMap extension into the query map; no
        // configured request parameter is added here.
        return paymentService.retrieveInvoiceFilesFromApi(
            configuration.endpoints().downloadFile,
            request.toMap()
        )
    }

    override fun updateBankPopularInvoiceStatus(
        request: BankPopularPaymentUpdateRequest,
        invoiceId: String,
        status: Int
    ): Single<Any> {
        // Builds the url the same way as the other status updates; only the body type differs.
        return paymentService.updateBankPopularInvoiceStatus(
            configuration.endpoints().paymentTransactionStatusUpdate + "/" + invoiceId + "/" + status,
            configuration.requestParameter(),
            request
        )
    }
}
