/*
 * Acts as the lazy initializer for InvoiceUnpaidListFragment. Invoking it looks up
 * InvoiceUnpaidDependency in Koin through the given component callbacks, with an optional
 * qualifier and parameters, which the fragment passes as null.
 */
package com.dranero.account.invoice.ui.invoiceUnpaidList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the fragment's dependency from the root Koin scope.
class InvoiceUnpaidListFragmentDependencyInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InvoiceUnpaidDependency {

    override fun invoke(): InvoiceUnpaidDependency {
        // Each call asks Koin again. Whether the same instance comes back depends on how the
        // dependency is declared.
        return componentCallbacks.getKoin().get(qualifier, parameters)
    }
}
