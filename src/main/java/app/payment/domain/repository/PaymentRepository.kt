/*
 * Declares the payment backend's calls, each returning an RxJava Single that emits one answer or
 * an error. The calls cover the payment options, the unpaid invoices for a status request, a
 * payment token and an invoice's files. Status updates come in three forms: a plain one and one
 * per bank that carries that bank's request body. All three give untyped answers.
 */
package app.payment.domain.repository

import com.dranero.account.payment.data.remote.model.BankLeonPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.BankPopularPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.PaymentDownloadFileRequest
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceStatusRequest
import com.dranero.account.payment.data.remote.model.PaymentOptionResponse
import com.dranero.account.payment.data.remote.model.PaymentRequest
import com.dranero.account.payment.data.remote.model.PaymentResponse
import io.reactivex.rxjava3.core.Single

interface PaymentRepository {
    fun getPaymentOptions(): Single<List<PaymentOptionResponse>>

    fun retrieveUnpaidInvoices(request: PaymentInvoiceStatusRequest): Single<PaymentInvoiceResponse>

    fun updateInvoiceStatus(invoiceId: String, status: Int): Single<Any>

    fun updateBankLeonInvoiceStatus(request: BankLeonPaymentUpdateRequest, invoiceId: String, status: Int): Single<Any>

    fun updateBankPopularInvoiceStatus(request: BankPopularPaymentUpdateRequest, invoiceId: String, status: Int): Single<Any>

    fun getPaymentToken(request: PaymentRequest): Single<PaymentResponse>

    fun getInvoiceFiles(request: PaymentDownloadFileRequest): Single<List<PaymentInvoiceFilesResponse>>
}
