package com.ninesol.hiselfie;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service, which can't be had here: screen views are only logged. */
public class AnalyticSingaltonClass {
    private static AnalyticSingaltonClass instance;

    public static synchronized AnalyticSingaltonClass getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticSingaltonClass();
        }
        return instance;
    }

    public void sendScreenAnalytics(String screenName) {
        Log.i("Analytics", "screen " + screenName);
    }
}
