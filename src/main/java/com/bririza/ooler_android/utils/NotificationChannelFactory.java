/*
 * Builds a NotificationChannel from an id, a name and an importance level through one static call;
 * the class exists from API 26.
 */
package com.bririza.ooler_android.utils;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id,name,importance);
    }
}
