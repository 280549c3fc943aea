// Stand-in for the Facebook SDK's GraphRequest: a GET of the Graph path on the Graph host of the
// settings (the stand-in server), with the access token and the parameters; the callback runs on
// the main thread, as the SDK's does.
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters;

    /**
     * httpMethod is ignored and every request is a GET, unlike the SDK.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.GET, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing, unlike the SDK's, which returns its task.
     */
    public void executeAsync() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            GraphResponse response = execute();
            main.post(() -> callback.onCompleted(response));
        }).start();
    }

    private GraphResponse execute() {
        try {
            Uri.Builder uri = Uri.parse(FacebookSettings.graphUrl() + graphPath).buildUpon();
            if (accessToken != null) {
                uri.appendQueryParameter("access_token", accessToken.getToken());
            }
            for (String key : parameters.keySet()) {
                uri.appendQueryParameter(key, String.valueOf(parameters.get(key)));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
            int code = connection.getResponseCode();
            String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            // The error code is the HTTP status, or -1 on an exception, not the Graph error code
            // the SDK reads from the body.
            return code < 400 ? new GraphResponse(body, null) : new GraphResponse(null, new FacebookRequestError(code, body));
        } catch (Exception e) {
            return new GraphResponse(null, new FacebookRequestError(-1, String.valueOf(e.getMessage())));
        }
    }

    private static String read(InputStream stream) throws java.io.IOException {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
