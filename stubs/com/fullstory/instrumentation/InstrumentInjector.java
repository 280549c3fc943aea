// Stand-in for FullStory's instrumentation hooks (which its Gradle plug-in normally inserts): they
// pass the calls on to Android unchanged.
package com.fullstory.instrumentation;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    public static void init(Application application, Context base) {
        Log.i("FullStory", "init " + application.getClass().getName());
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void trackWebView(WebView webView) {
        Log.i("FullStory", "trackWebView");
    }
}
