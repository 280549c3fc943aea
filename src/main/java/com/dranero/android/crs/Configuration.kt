/*
 * Holds what the host passes to the customer-support module. The host fills a ConfigurationBuilder
 * and hands it to Configuration.configure, which builds one Settings and keeps it for the module's
 * code to read. init then starts the module's Koin setup.
 */
package com.dranero.android.crs

import android.content.Context
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.ClientConfig
import com.dranero.android.crs.util.EnvironmentSettings
import java.util.Locale
import okhttp3.Interceptor
import org.koin.dsl.koinApplication

/**
 * What the host hands the module: its context, the signed-in customer's configuration and address,
 * the locale and an extra interceptor for the module's requests.
 */
class Settings(
    val context: Context?,
    val clientConfig: ClientConfig?,
    val address: Address?,
    val locale: Locale?,
    val interceptor: Interceptor?
)

/**
 * Each setter returns the builder, so calls can be chained before build.
 */
class ConfigurationBuilder {
    private var context: Context? = null
    private var environment: EnvironmentSettings? = null
    private var locale: Locale? = null
    private var interceptor: Interceptor? = null

    fun setContext(context: Context) = apply { this.context = context }

    fun setEnvironmentSettings(environment: EnvironmentSettings) = apply { this.environment = environment }

    fun setLocaleSettings(locale: Locale) = apply { this.locale = locale }

    fun setInterceptor(interceptor: Interceptor?) = apply { this.interceptor = interceptor }

    /**
     * An unset environment gives a null clientConfig and address; an unset context, locale or
     * interceptor stays null.
     */
    fun build() = Settings(context, environment?.clientConfig, environment?.address, locale, interceptor)
}

/**
 * The module's configuration, set by the host before the module's screens run.
 */
object Configuration {

    /**
     * Reading settings before configure has run throws UninitializedPropertyAccessException. A
     * later configure replaces the earlier value.
     */
    lateinit var settings: Settings
        private set

    fun configure(builder: ConfigurationBuilder) {
        settings = builder.build()
    }

    /** Loads the module's Koin modules into the app's Koin. */
    fun init() {
        koinApplication(ConfigurationInit)
    }
}
