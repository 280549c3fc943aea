/*
 * Passes a download-file request to the payment repository and hands back its Single of invoice
 * file responses. Input list type and output list type are the same.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentDownloadFileRequest
import com.dranero.account.payment.data.remote.model.PaymentInvoiceFilesResponse
import io.reactivex.rxjava3.core.Single

class InvoiceFilesUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentDownloadFileRequest, List<PaymentInvoiceFilesResponse>, List<PaymentInvoiceFilesResponse>>() {

    override fun buildUseCaseSingle(request: PaymentDownloadFileRequest?): Single<List<PaymentInvoiceFilesResponse>>? {
        // A null request returns null, so no service call happens.
        return request?.let { paymentRepository.getInvoiceFiles(request) }
    }
}
