// Stand-in for an ad SDK, not rebuilt: it logs the calls it takes and shows no ad.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
    public AdController(Context context, String sectionId) {
        Log.i("AdController", "section " + sectionId);
    }

    public void setAsynchTask(boolean asynch) {
        Log.i("AdController", "setAsynchTask " + asynch);
    }

    public void loadNotification() {
        Log.i("AdController", "loadNotification");
    }
}
