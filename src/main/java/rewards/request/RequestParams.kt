/*
 * Builds name/value pairs that describe a rewards request and its response, for subclasses to
 * collect. Each helper returns one pair. Most helpers turn null values into empty strings, so the
 * second element of every pair is never null.
 */
package rewards.request

import com.dranero.android.rewards.core.Configuration
import java.io.IOException
import okhttp3.Headers
import okhttp3.ResponseBody

internal abstract class RequestParams {

    /**
     * Captured once, when the subclass instance is constructed. A later accountIdParam() call
     * reads the configuration again, so the two can differ if the configuration changes.
     */
    private val accountIdParam: Pair<String, Any> = accountIdParam()

    fun accountIdParam(): Pair<String, Any> =
        "accountId" to (Configuration.holder.configuration().accountId ?: "")

    fun challengeIdParam(challengeId: String): Pair<String, Any> = "challengeId" to challengeId

    fun photoPathParam(photoPath: String): Pair<String, Any> = "photoPath" to photoPath

    fun responseBodyParam(value: Any?): Pair<String, Any> = "responseBody" to (value ?: "")

    fun responseCodeParam(value: Int): Pair<String, Any> = "responseCode" to value

    fun errorBodyParam(errorBody: ResponseBody?): Pair<String, String> {
        var errorBodyString = ""
        try {
            // use closes the reader after the whole body is read. A null body gives an empty
            // string, and an IOException leaves it empty.
            val text = errorBody?.charStream()?.use { it.readText() } ?: ""
            errorBodyString = text
        } catch (e: IOException) {
            // an unreadable body is reported as an empty string
        }
        return "errorBody" to errorBodyString
    }

    fun headerParam(header: Headers): Pair<String, Any> = "header" to header
}
