/*
 * Holds the social media configuration that Gson reads, with each field bound to the JSON key of
 * the same name. The nullable strings allow missing values, while the booleans and loadingTime
 * have non-null types.
 */
package app.socialmedia.config

import com.google.gson.annotations.SerializedName

data class SocialMediaConfigs(
    @SerializedName("apiKey") var apiKey: String?,
    @SerializedName("locale") var locale: String?,
    @SerializedName("useNewOnboarding") var useNewOnboarding: Boolean,
    @SerializedName("instagramEnabled") var instagramEnabled: Boolean,
    @SerializedName("loadingFeedbackEnabled") var loadingFeedbackEnabled: Boolean,
    @SerializedName("loadingTime") var loadingTime: Int,
    @SerializedName("pocSubscriptionUrl") var pocSubscriptionUrl: String?
)
