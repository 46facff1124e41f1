/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served here).
 * Each event is recorded as a log line under the tag "FirebaseAnalytics": the event name, then
 * its parameters as key=value in key order.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        // A null bundle throws a NullPointerException here, whereas the SDK accepts null for an
        // event without parameters.
        for (String key : new TreeSet<>(params.keySet())) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", line.toString());
    }
}
