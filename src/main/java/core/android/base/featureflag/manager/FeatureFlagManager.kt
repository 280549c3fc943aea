/*
 * Reads each flag from the shared Firebase Remote Config instance. The enum name is lowercased
 * with Locale.US, so the key stays the same under any device locale.
 */
package core.android.base.featureflag.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale

/**
 * Feature flags: each flag is the remote-config boolean named after it, e.g.
 * "android_dynamic_rating_enabled_wip"; a flag that is not there is off.
 */
object FeatureFlagManager {

    fun isEnabled(flag: Enum<*>): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean(flag.name.toLowerCase(Locale.US))
}
