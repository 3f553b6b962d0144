// Stand-in for Firebase Instance ID (com.google.firebase.iid), which no registry serves: the
// token is made once, kept in the app's SharedPreferences, and announced to the app's
// INSTANCE_ID_EVENT service when it is new.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class FirebaseInstanceId {
    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
    }

    /**
     * Starts Instance ID once per process; a device without a token gets one, and the app's
     * token service is started to send it.
     */
    public static synchronized void start(Context context) {
        if (instance != null)
            return;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = new FirebaseInstanceId(appContext);
        if (instance.getToken() == null) {
            // A random 32-hex-digit value made on the device; the real token comes from Firebase
            // servers.
            instance.preferences.edit().putString(KEY_TOKEN, UUID.randomUUID().toString().replace("-", "")).apply();
            try {
                appContext.startService(new Intent(ACTION_TOKEN_REFRESH).setPackage(appContext.getPackageName()));
            } catch (RuntimeException e) {
                Log.w("FirebaseInstanceId", "token service not started: " + e);
            }
        }
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            throw new IllegalStateException("Firebase is not started in this process");
        return instance;
    }

    /** The token kept on this device. */
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }
}
