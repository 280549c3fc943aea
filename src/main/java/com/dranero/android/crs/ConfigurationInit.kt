/*
 * Koin setup hook: binds the Android context stored in Configuration.settings, then reloads the
 * app modules.
 */
package com.dranero.android.crs

import com.dranero.android.crs.di.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

internal object ConfigurationInit : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        val application = Configuration.settings.context!!
        koinApplication.androidContext(application)
        // Unloading first lets repeated invocations load the modules again.
        unloadKoinModules(AppModules.modules())
        loadKoinModules(AppModules.modules())
    }
}
