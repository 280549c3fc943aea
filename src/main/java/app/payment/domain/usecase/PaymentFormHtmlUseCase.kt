/*
 * Produces, without any network call, an HTML page whose form posts the given name and value pairs
 * as hidden inputs to the given url. Each name, value and the url pass through
 * TextUtils.htmlEncode first.
 */
package app.payment.domain.usecase

import android.text.TextUtils
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentRemote
import io.reactivex.rxjava3.core.Single

class PaymentFormHtmlUseCase : UseCase<PaymentFormHtmlUseCase.Params, String, String>() {

    data class Params constructor(
        val url: String,
        val data: List<PaymentRemote>
    )

    private val inputTemplate = "<input name='%s' type='hidden' value='%s'>"
    private val formTemplate = "<html><body onload='f.submit()'><form id='f' action='%s' method='post'>%s</form></body></html>"

    // Builds a page that posts the given fields to the url as soon as it loads.
    private fun buildForm(params: Params?): String {
        // Null params or null data leave this empty, giving a form with no fields.
        var formFields = ""

        params?.data?.let {
            for (field in it) {
                // Example: name amount and value 10&5 become <input name='amount' type='hidden'
                // value='10&amp;5'>.
                val hiddenInput = String.format(inputTemplate, escapeHtml(field.name), escapeHtml(field.value))
                formFields += hiddenInput
            }
        }

        // With null params the url is null, and String.format writes the text null as the action.
        return String.format(formTemplate, escapeHtml(params?.url), formFields)
    }

    private fun escapeHtml(value: Any?): String? = value?.let { TextUtils.htmlEncode(it.toString()) }

    override fun buildUseCaseSingle(params: Params?): Single<String> {
        return Single.just(buildForm(params))
    }
}
