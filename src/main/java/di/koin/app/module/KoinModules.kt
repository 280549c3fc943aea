/*
 * Returns the block Koin runs at startup. It binds the Android context, loads this program's and
 * the data source's modules, then sets up the ratings library and finally configures and
 * initializes Configuration.
 */
package di.koin.app.module

import android.content.Context
import com.dranero.android.beesdatasource.di.DataSourceDI
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.ConfigurationBuilder
import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import com.dranero.multiplier.multiplier.di.repositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * The one Koin start of the app: every module's Koin modules.
 */
object KoinModules {

    private fun allModules(): List<Module> = listOf(repositoryModule, AccountModule.module) + DataSourceDI.module

    @JvmStatic
    fun declaration(context: Context): KoinApplication.() -> Unit = {
        androidContext(context)
        modules(allModules())
        RatingsLibraryConfiguration().setupKoin(context)
        Configuration.configure(ConfigurationBuilder().setContext(context))
        Configuration.init()
    }
}
