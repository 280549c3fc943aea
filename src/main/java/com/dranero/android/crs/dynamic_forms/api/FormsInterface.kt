/*
 * Retrofit turns these declarations into suspending HTTP calls against the base URL set in
 * AppModules. Methods that return Response give the caller the status and body without throwing on
 * HTTP errors. The others return the parsed body and throw HttpException on a non-2xx answer.
 */
package com.dranero.android.crs.dynamic_forms.api

import com.dranero.android.crs.dynamic_forms.model.response.FileSubmissionResponse
import com.dranero.android.crs.dynamic_forms.vo.CategoryModel
import com.dranero.android.crs.dynamic_forms.vo.FieldModel
import com.dranero.android.crs.dynamic_forms.vo.SubCategoryModel
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.model.message.MessageContent
import com.dranero.android.crs.model.ticket.SendMessage
import com.dranero.android.crs.model.ticket.TicketDetails
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The customer-support backend: the request forms, the customer's requests and their messages.
 */
interface FormsInterface {

    @GET("categories")
    suspend fun getCategories(): Response<CategoryModel>

    @GET("categories/{categoryId}/subcategories")
    suspend fun getSubCategories(@Path("categoryId") categoryId: Long): Response<SubCategoryModel>

    @GET("subcategories/{subcategoryId}/fields")
    suspend fun getFields(@Path("subcategoryId") subcategoryId: Long): Response<FieldModel>

    /**
     * All four values are required query parameters; Retrofit appends them to the URL and encodes
     * value.
     */
    @GET("fields/{fieldId}/children")
    suspend fun getChildrenField(
        @Path("fieldId") fieldId: Long,
        @Query("companyCountry") companyCountry: Long,
        @Query("value") value: String,
        @Query("parentFieldValue") parentFieldValue: Long
    ): Response<FieldModel>

    /**
     * Uploads a single file as one multipart part.
     */
    @Multipart
    @POST("files")
    suspend fun fileSubmit(@Part file: MultipartBody.Part): Response<FileSubmissionResponse>

    @Multipart
    @POST("tickets")
    suspend fun ticketSubmit(@PartMap ticketSubmission: Map<String, @JvmSuppressWildcards RequestBody>): Response<ResponseBody>

    /**
     * accountId travels as a query parameter here, but in the path for hasRequestsOrComments.
     */
    @GET("tickets")
    suspend fun getTickets(@Query("accountId") accountId: String): List<TicketHistory>

    @GET("tickets/{ticketId}")
    suspend fun getTicketDetails(@Path("ticketId") ticketId: String): TicketDetails

    @GET("tickets/{ticketId}/comments")
    suspend fun getComments(@Path("ticketId") ticketId: String): List<MessageContent>

    @POST("tickets/{ticketId}/comments")
    suspend fun sendComment(@Path("ticketId") ticketId: String, @Body message: SendMessage): ResponseBody

    /**
     * The body is parsed as a Boolean. Response lets the caller tell a failed status apart from a
     * false answer.
     */
    @GET("accounts/{accountId}/updates")
    suspend fun hasRequestsOrComments(@Path("accountId") accountId: String): Response<Boolean>
}
