// Stand-in for the Facebook SDK (sign-in and Graph, not rebuilt here): its settings, from the
// "facebook_configuration" remote-config entry: the Graph host (the stand-in server) and the
// signed-in Facebook user and token that login hands out.
package com.facebook;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FacebookSettings {

    private FacebookSettings() {
    }

    private static JsonObject entry() {
        return JsonParser.parseString(FirebaseRemoteConfig.getInstance().getString("facebook_configuration")).getAsJsonObject();
    }

    static String graphUrl() {
        return entry().get("baseUrl").getAsString();
    }

    public static AccessToken signedInToken() {
        JsonObject configs = entry().getAsJsonObject("configs");
        return new AccessToken(configs.get("token").getAsString(), configs.get("userId").getAsString());
    }
}
