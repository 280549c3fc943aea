/*
 * Reads typed entries from the remote-config provider. Every public getter goes through the
 * private get, which builds a Gson type for EnvironmentConfiguration with the requested type
 * arguments and asks the provider for the key. When there is no provider, or the key has no entry,
 * get yields null. The image-resizer getter and getFullStoryConfiguration then fall back to
 * default configs, while the other getters return the null.
 */
package bees.core.shared.app.config.remote

import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseConfigs
import com.dranero.android.tapwiser.firebase.remoteconfig.model.browse.BrowseEndpoints
import com.dranero.android.tapwiser.firebase.remoteconfig.model.deliverydateselection.DeliveryDateSelectionConfigs
import com.dranero.android.tapwiser.firebase.remoteconfig.model.fullstory.FullStoryConfigs
import com.dranero.android.tapwiser.firebase.remoteconfig.model.imageresizer.ImageResizerConfigs
import com.google.gson.reflect.TypeToken

/**
 * The host app's remote-config entries and feature flags.
 */
object RemoteConfigManager {

    /**
     * Whether the entry under the key is enabled; a missing entry is off.
     */
    @JvmStatic
    fun isFeatureEnabled(key: String): Boolean = get<Any, Any>(key)?.enabled == true

    @JvmStatic
    fun getBrowseConfiguration(): EnvironmentConfiguration<BrowseEndpoints, BrowseConfigs>? = get("browse_configuration")

    @JvmStatic
    fun getImageResizerConfiguration(): ImageResizerConfigs =
        get<Any, ImageResizerConfigs>("image_resizer_configuration")?.configs ?: ImageResizerConfigs()

    @JvmStatic
    fun getDeliveryDateSelectionConfiguration(): EnvironmentConfiguration<Any, DeliveryDateSelectionConfigs>? =
        get("delivery_date_selection_configuration")

    @JvmStatic
    fun getFullStoryConfiguration(): FullStoryConfigs =
        get<Any, FullStoryConfigs>("full_story_configuration")?.configs ?: FullStoryConfigs()

    @JvmStatic
    fun getCheckoutConfiguration(): EnvironmentConfiguration<Any, Any>? = get("checkout_configuration")

    /**
     * Inline and reified so that the anonymous TypeToken keeps the real E and C at runtime.
     * Without reified types, erasure would leave Gson without the generic arguments.
     */
    private inline fun <reified E, reified C> get(key: String): EnvironmentConfiguration<E, C>? =
        getFireBaseProvider()?.get(key, object : TypeToken<EnvironmentConfiguration<E, C>>() {}.type)
}
