/*
 * Supplies FaqViewModel for the given ViewModelStoreOwner by asking Koin's getViewModel with the
 * optional qualifier and parameters.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FaqFragmentViewModelProvider(private val owner: ViewModelStoreOwner,
                                   private val qualifier: Qualifier?,
                                   private val parameters: ParametersDefinition?): kotlin.jvm.functions.Function0<ViewModel> {
  /**
   * Returned as a plain ViewModel, so callers must cast it. The owner's ViewModelStore keeps one
   * instance, so repeated calls on the same owner share it.
   */
  override fun invoke(): ViewModel = owner.getViewModel(
	  FaqViewModel::class, qualifier, parameters)
}
