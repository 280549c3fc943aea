/*
 * Starts Koin when the application is created, with debug-level logging, the app context, and the
 * view-model and Retrofit modules. FullStory instrumentation is initialized when the base context
 * is attached.
 */
package com.dranero.multiplier.multiplier

import android.app.Application
import android.content.Context
import com.dranero.multiplier.multiplier.di.retrofitModule
import com.dranero.multiplier.multiplier.di.viewModelModule
import com.fullstory.instrumentation.InstrumentInjector
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MultiplierApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            printLogger(Level.DEBUG)
            androidContext(this@MultiplierApplication)
            modules(
                listOf(
                    viewModelModule,
                    retrofitModule
                )
            )
        }
    }

    public override fun attachBaseContext(base: Context?) {
        // This call runs before super.attachBaseContext, while the base context is not yet
        // attached to this application.
        InstrumentInjector.init(this, base)
        super.attachBaseContext(base)
    }
}
