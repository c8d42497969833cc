/*
 * Builds the wrapper lazily on the first getInstance call and returns that same object afterwards,
 * whatever context later callers pass.
 */
package com.raldarel.jamamuuu.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * One instance per process over the app's default SharedPreferences.
 */
public class PreferenceUtil {
    private static PreferenceUtil sInstance;
    private final SharedPreferences mPref;

    private PreferenceUtil(Context context) {
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * synchronized so that two threads calling first cannot each create an instance; the
     * application context is kept rather than the caller's, so a passed activity is not held.
     */
    public static synchronized PreferenceUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceUtil(context.getApplicationContext());
        }
        return sInstance;
    }
}
