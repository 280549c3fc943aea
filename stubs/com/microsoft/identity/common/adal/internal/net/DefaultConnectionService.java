// Stand-in for Microsoft identity common's DefaultConnectionService (com.microsoft.identity:common,
// not served): whether the device has a network connection, from ConnectivityManager.
package com.microsoft.identity.common.adal.internal.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DefaultConnectionService {

    private final Context context;

    public DefaultConnectionService(Context context) {
        this.context = context;
    }

    public boolean isConnectionAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
