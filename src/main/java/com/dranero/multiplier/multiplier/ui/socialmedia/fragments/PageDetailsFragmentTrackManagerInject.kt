/*
 * A deferred TrackManager provider: when invoked, it reaches Koin through the supplied
 * ComponentCallbacks and resolves TrackManager with the optional qualifier and parameters.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.content.ComponentCallbacks
import com.dranero.multiplier.multiplier.analytics.TrackManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PageDetailsFragmentTrackManagerInject(private val callbacks: ComponentCallbacks,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?): Function0<TrackManager> {
  /**
   * Nothing is stored; every call repeats the Koin resolution.
   */
  override fun invoke(): TrackManager = callbacks.getKoin().get<TrackManager>(
	  qualifier, parameters)
}
