/*
 * Carries the new request's data for the multipart conversion, where a null member means its part
 * is not sent. TicketUser and TicketAccount are turned into JSON whole, and Gson by default omits
 * their null members.
 */
package com.dranero.android.crs.dynamic_forms.model

import com.dranero.android.crs.model.AddressModel
import com.dranero.android.crs.model.CustomFieldVO

/** A new request, as the forms backend takes it. */
class TicketSubmission(
    val user: TicketUser,
    val account: TicketAccount,
    val categoryId: Long?,
    val subCategoryType: Long?,
    val subCategoryValue: String?,
    val customFields: List<CustomFieldVO>?,
    val tags: List<String>?,
    val field: Field?,
    val addressModel: AddressModel?
)

class TicketUser(val id: String?, val name: String?, val email: String?)

class TicketAccount(val id: String?, val name: String?)
