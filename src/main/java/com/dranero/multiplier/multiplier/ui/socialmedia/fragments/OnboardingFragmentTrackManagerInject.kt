/*
 * Wraps a Koin lookup of TrackManager as a Function0. The component, qualifier and parameters are
 * captured now, and the lookup happens only when invoke() runs.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.content.ComponentCallbacks
import com.dranero.multiplier.multiplier.analytics.TrackManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OnboardingFragmentTrackManagerInject(private val callbacks: ComponentCallbacks,
                                           private val qualifier: Qualifier?,
                                           private val parameters: ParametersDefinition?): Function0<TrackManager> {
  /**
   * Each invoke performs its own lookup.
   */
  override fun invoke(): TrackManager = callbacks.getKoin().get<TrackManager>(
	  qualifier, parameters)
}
