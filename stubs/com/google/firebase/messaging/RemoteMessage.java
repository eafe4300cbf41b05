// Stand-in for an FCM message (RemoteMessage), built from a Bundle of its keys, written for local runs and tests.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    /** Key of the notification body; the message has a notification only when it is present. */
    public static final String KEY_BODY = "gcm.notification.body";
    public static final String KEY_TITLE = "gcm.notification.title";
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle bundle;
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
        this.notification = this.bundle.containsKey(KEY_BODY)
                ? new Notification(this.bundle.getString(KEY_TITLE), this.bundle.getString(KEY_BODY)) : null;
    }

    /** The notification payload, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    /** The data payload: every key that is not part of the notification. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<String, String>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only gcm.notification. keys are dropped here, while FCM's getData also leaves out
            // its other reserved keys, such as those starting with google. or gcm., and from,
            // message_type and collapse_key.
            if (!key.startsWith(NOTIFICATION_PREFIX) && value != null) data.put(key, String.valueOf(value));
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        /** The body; null when the key was present without a value. */
        public String getBody() {
            return body;
        }
    }
}
