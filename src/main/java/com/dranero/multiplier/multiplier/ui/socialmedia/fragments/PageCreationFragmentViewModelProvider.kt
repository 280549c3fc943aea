/*
 * Provides PageCreationViewModel for a ViewModelStoreOwner through Koin's getViewModel, forwarding
 * the optional qualifier and parameters.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageCreationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PageCreationFragmentViewModelProvider(private val owner: ViewModelStoreOwner,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?): Function0<ViewModel> {
  /**
   * Typed only as ViewModel. Because the owner's store retains it, later calls on the same owner
   * receive that same instance.
   */
  override fun invoke(): ViewModel = owner.getViewModel(
	  PageCreationViewModel::class, qualifier, parameters)
}
