/*
 * Lazily provides the FacebookService: invoke() resolves it from Koin through the component's
 * getKoin(), applying the optional qualifier and parameters.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.content.ComponentCallbacks
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OnboardingFragmentFacebookServiceInject(private val callbacks: ComponentCallbacks,
                                              private val qualifier: Qualifier?,
                                              private val parameters: ParametersDefinition?): Function0<FacebookService> {
  /**
   * Looks the service up again on every invocation instead of holding a reference.
   */
  override fun invoke(): FacebookService = callbacks
	  .getKoin().get<FacebookService>(qualifier, parameters)
}
