/*
 * Stores one boolean, whether the user has rated the app, under the "israted" key of the "rating"
 * preferences file, through static helpers that take any Context.
 */
package com.brararia.robowarrior;

import android.content.Context;
import android.content.SharedPreferences;

public class Rating {
    final String FIELD = "israted";
    final String FILE = "rating";   
    
    /**
     * Returns false when the key was never written, so a fresh install counts as unrated.
     */
    protected static boolean isRated(Context context){
        boolean rated = false;
        SharedPreferences sp = context.getSharedPreferences("rating",Context.MODE_WORLD_READABLE);
        if(sp.contains("israted")){
            rated = sp.getBoolean("israted", false);
        }
        return rated;
    }
    /**
     * Returns the result of commit(), which writes synchronously and reports whether the write
     * succeeded.
     */
    protected static boolean setRated(Context context,boolean rated){
        SharedPreferences preferences = context.getSharedPreferences("rating",Context.MODE_WORLD_WRITEABLE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("israted", rated);
        return edit.commit();

    }

}
