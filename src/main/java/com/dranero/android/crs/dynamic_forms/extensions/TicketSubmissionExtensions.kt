/*
 * Maps app models onto the forms backend's multipart request. A UserModel gives the TicketUser and
 * TicketAccount, a filled CustomField gives a CustomFieldVO of its id and value, a FileSubmission
 * gives the form-data part named file, and a TicketSubmission gives its named parts. Every part is
 * typed text/plain, the JSON ones included.
 */
package com.dranero.android.crs.dynamic_forms.extensions

import com.dranero.android.crs.data.model.UserModel
import com.dranero.android.crs.dynamic_forms.model.FileSubmission
import com.dranero.android.crs.dynamic_forms.model.TicketAccount
import com.dranero.android.crs.dynamic_forms.model.TicketSubmission
import com.dranero.android.crs.dynamic_forms.model.TicketUser
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.model.CustomFieldVO
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One Gson instance serves every conversion here.
 */
private val gson = Gson()

fun UserModel.toTicketUser() = TicketUser(customerId, name, email)

fun UserModel.toTicketAccount() = TicketAccount(accountId, accountName)

fun CustomField.toCustomFieldValue() = CustomFieldVO(id(), value())

/**
 * The part's file name is the submission's name, and its content type comes from mimeType, which
 * is image/jpeg unless another is given.
 */
fun FileSubmission.toFilePart(): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", name, content.toRequestBody(mimeType.toMediaType()))

/**
 * The request's parts: plain text for the ids and the description, JSON for the rest. Parts
 * without a value are left out.
 */
fun TicketSubmission.toRequestBodies(): Map<String, RequestBody> = mapOf(
    "user" to gson.toJson(user),
    "account" to gson.toJson(account),
    "categoryId" to categoryId?.toString(),
    "subCategoryType" to subCategoryType?.toString(),
    "subCategoryValue" to subCategoryValue,
    "customFields" to customFields?.let { gson.toJson(it) },
    "tags" to tags?.let { gson.toJson(it) },
    "address" to addressModel?.let { gson.toJson(it) }
).mapNotNull { (name, value) -> value?.let { name to it.toRequestBody("text/plain".toMediaType()) } }.toMap()
