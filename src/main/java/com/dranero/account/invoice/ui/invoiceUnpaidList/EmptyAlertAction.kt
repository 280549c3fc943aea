package com.dranero.account.invoice.ui.invoiceUnpaidList

// Empty action passed to showAlert.
internal object EmptyAlertAction : () -> Unit {

    /**
     * Running this action has no effect, and one shared instance serves every call.
     */
    override fun invoke() {
    }
}
