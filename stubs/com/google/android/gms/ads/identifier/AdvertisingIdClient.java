// Stand-in for Play services' AdvertisingIdClient: Play services are absent on this host, so the
// id is a random UUID kept in the app's "adid" SharedPreferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.UUID;

public final class AdvertisingIdClient {
    private static final String PREFS_NAME = "adid";
    private static final String KEY_ID = "id";

    private AdvertisingIdClient() {
    }

    /** Called by the measurement library before it asks for the id; nothing to check here. */
    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
    }

    /** Answers the same id for an app every time, creating it on first use. */
    @NonNull
    public static Info getAdvertisingIdInfo(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        return new Info(idFor(appContext != null ? appContext : context));
    }

    private static synchronized String idFor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static final class Info {
        @Nullable
        private final String id;

        Info(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
