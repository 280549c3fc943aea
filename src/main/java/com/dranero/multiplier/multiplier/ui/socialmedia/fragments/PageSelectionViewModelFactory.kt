/*
 * A function object that resolves PageSelectionViewModel through Koin's getViewModel on the given
 * owner, passing the optional qualifier and parameters; repeated calls on one owner return that
 * owner's stored instance.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import androidx.lifecycle.ViewModelStoreOwner
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PageSelectionViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PageSelectionViewModel {
    override fun invoke(): PageSelectionViewModel =
        owner.getViewModel(PageSelectionViewModel::class, qualifier, parameters)
}
