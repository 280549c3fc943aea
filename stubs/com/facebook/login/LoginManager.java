// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in, not rebuilt here): logging in
// signs in the Facebook user of the settings at once, makes its token current and hands the result
// to the registered callback on the main thread.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSettings;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores callbackManager, which the SDK routes results through.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Ignores fragment and permissions and shows no login screen, unlike the SDK.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        AccessToken token = FacebookSettings.signedInToken();
        AccessToken.setCurrentAccessToken(token);
        FacebookCallback<LoginResult> receiver = callback;
        new Handler(Looper.getMainLooper()).post(() -> receiver.onSuccess(new LoginResult(token)));
    }
}
