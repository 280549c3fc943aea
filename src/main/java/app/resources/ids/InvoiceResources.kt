/*
 * Exposes a string resource id of the invoice screens as a plain property.
 */
package app.resources.ids

import com.dranero.android.tapwiser.beesPanama.R

/**
 * Texts of the invoice screens.
 */
object InvoiceResources {
    val invoice_unpaid_list_item_due_date_empty = R.string.invoice_unpaid_list_item_due_date_empty
}
