/*
 * Carries the client configuration as a value object: user, locale, analytics events, remote
 * flags, Zendesk settings and Android platform settings. Fields are set only through the
 * constructor or by Gson, since the setters are private and platformAndroid has no public getter.
 * equals and hashCode cover the same six fields, so two configs with equal parts compare and hash
 * alike.
 */
package com.dranero.android.crs.model

import com.dranero.android.crs.analytics.SegmentEvents
import com.dranero.android.crs.data.model.RemoteConfigsFlags
import com.google.gson.annotations.SerializedName

class ClientConfig constructor(
    user: User? = null,
    locale: String? = null,
    segmentEvents: SegmentEvents? = null,
    remoteConfigsFlags: RemoteConfigsFlags? = null,
    zendeskConfigs: ZendeskConfigs? = null,
    platformAndroid: PlatformAndroid? = null
) {

    var user: User? = user
        private set

    var locale: String? = locale
        private set

    var segmentEvents: SegmentEvents? = segmentEvents
        private set

    var remoteConfigsFlags: RemoteConfigsFlags? = remoteConfigsFlags
        private set

    /**
     * Gson reads and writes this field under the JSON key zendesk rather than under its property
     * name.
     */
    @SerializedName("zendesk")
    var zendeskConfigs: ZendeskConfigs? = zendeskConfigs
        private set

    /**
     * Being private, this field is used only by equals, hashCode and toString.
     */
    @SerializedName("platformAndroid")
    private val platformAndroid: PlatformAndroid? = platformAndroid

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true

        } else if (other !is ClientConfig) {
            return false

        } else {
            if (this.user != other.user)
                return false
            else if (this.locale != other.locale)
                return false
            else if (this.segmentEvents != other.segmentEvents)
                return false
            else if (this.remoteConfigsFlags != other.remoteConfigsFlags)
                return false
            else if (this.zendeskConfigs != other.zendeskConfigs)
                return false
            else if (this.platformAndroid != other.platformAndroid)
                return false
        }

        return true
    }

    /**
     * A null field adds 0 through Kotlin's nullable hashCode, so an all-null config hashes to 0;
     * each step multiplies the running value by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + segmentEvents.hashCode()
        result = 31 * result + remoteConfigsFlags.hashCode()
        result = 31 * result + zendeskConfigs.hashCode()
        result = 31 * result + platformAndroid.hashCode()

        return result
    }

    override fun toString(): String {
        return "LegacyObject(user=$user, locale=$locale, segmentEvents=$segmentEvents, " +
                "remoteConfigsFlags=$remoteConfigsFlags, " +
                "zendeskConfigs=$zendeskConfigs, platformAndroid=$platformAndroid)"
    }

}
