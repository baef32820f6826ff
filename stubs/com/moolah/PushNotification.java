// Stand-in for a push-notification ad SDK, not rebuilt: it logs the calls it takes and sends nothing.
package com.moolah;

import android.content.Context;
import android.util.Log;

public class PushNotification {
    public PushNotification(Context context, String key) {
        Log.i("PushNotification", "key " + key);
    }

    public void startNotifications() {
        Log.i("PushNotification", "startNotifications");
    }
}
