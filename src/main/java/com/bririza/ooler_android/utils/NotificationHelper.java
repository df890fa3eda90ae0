/*
 * Posts status notifications for cycle and firmware events on one channel. The constructor caches
 * the large icon and, on API 26 and later, registers the high-importance channel.
 * showStatusNotification picks the text, fills the builder field and builds the tap intent.
 * showNotification then attaches a PendingIntent, adjusts flags and layouts, and posts under the
 * caller's ID. cancelNotification removes only ID 101.
 */
package com.bririza.ooler_android.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.activities.DeviceControlActivity;

public class NotificationHelper {


    private final Context context;
    private final NotificationManager notificationManager;

    private final Bitmap largeIcon;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ooler_large_icon);
        // Channels exist only from API 26; importance 4 is NotificationManager.IMPORTANCE_HIGH.
        // Registering the same channel ID again does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = NotificationChannelFactory.createChannel("OOLER_NOTIFICATION", "My Notifications", 4);
            notificationChannel.setDescription(context.getString(R.string.ooler_version));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Pattern in milliseconds: no delay, vibrate 1 s, pause 0.5 s, vibrate 1 s.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            if (this.notificationManager != null) {
                this.notificationManager.createNotificationChannel(notificationChannel);
            }
        }

    }

    /**
     * Written by showStatusNotification and read by showNotification, so showNotification must run
     * only after a builder has been set.
     */
    private NotificationCompat.Builder notificationBuilder;

    private void showNotification(Intent intent, int notificationId) {

        // Using notificationId as the request code keeps the PendingIntents of different
        // notifications apart. FLAG_UPDATE_CURRENT makes a repeat with the same ID replace the
        // earlier extras.
        PendingIntent activity = PendingIntent.getActivity(this.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        this.notificationBuilder.setContentIntent(activity);
        Notification build = this.notificationBuilder.build();
        // 16 is Notification.FLAG_AUTO_CANCEL and default 1 is DEFAULT_SOUND; both are added on
        // top of what the builder set.
        build.flags = 16 | build.flags;
        build.defaults |= 1;
        // Hide the platform's right-side icon in the notification layouts
        int identifier = this.context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
        // getIdentifier returns 0 when the name is not found, and any of the RemoteViews may be
        // null; in those cases nothing is changed. Visibility 4 is View.INVISIBLE, which keeps the
        // icon's space.
        if (identifier != 0) {
            RemoteViews remoteViews = build.contentView;
            if (remoteViews != null) {
                remoteViews.setViewVisibility(identifier, 4);
            }
            RemoteViews remoteViews2 = build.headsUpContentView;
            if (remoteViews2 != null) {
                remoteViews2.setViewVisibility(identifier, 4);
            }
            RemoteViews remoteViews3 = build.bigContentView;
            if (remoteViews3 != null) {
                remoteViews3.setViewVisibility(identifier, 4);
            }
        }
        // A later call with the same ID replaces this notification instead of adding another.
        this.notificationManager.notify(notificationId, build);
    }

    public void cancelNotification() {
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            // Only the notification posted with ID 101 is removed; those posted under other IDs
            // stay.
            notificationManager.cancel(101);
        }
    }

    @SuppressLint({"IconColors", "StringFormatInvalid"})
    public void showStatusNotification(int statusCode, String message, int notificationId, String serialNumber) {
        String contentText;
        if (message.length() > 0) {
            contentText = message;
        } else {
            contentText = "";
            if (statusCode == 0) {
                contentText = this.context.getString(R.string.msg_cycle_started);
            } else if (statusCode == 1) {
                contentText = this.context.getString(R.string.msg_cycle_stopped);
            } else if (statusCode == 50) {
                contentText = this.context.getString(R.string.msg_firmware_updated);
            }
        }
        notificationBuilder = new NotificationCompat.Builder(this.context, "OOLER_NOTIFICATION");
        // Color.WHITE is -1, which as defaults is DEFAULT_ALL.
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Color.WHITE).setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ooler_small_icon)
                .setLargeIcon(largeIcon)
                .setColor(ContextCompat.getColor(this.context, android.R.color.black))
                .setContentTitle(this.context.getString(R.string.app_name));
        notificationBuilder.setContentText(contentText);
        // Without a message, the expanded text puts a status-code line first. For status 1 it
        // reads the formatted code line, a newline, then the stopped message.
        String fullMsg = message.length() == 0 ? this.context.getString(R.string.msg_ooler_status_code, Integer.valueOf(statusCode)) + "\n" + contentText : contentText;

        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(fullMsg));

        // With an empty message this intent keeps no target; only a non-empty message points the
        // tap at DeviceControlActivity.
        Intent intent = new Intent();
        if (message.length() != 0) {
            intent = new Intent(this.context, DeviceControlActivity.class);
            // With a serial number, the extras ask the activity to open that device with its cycle
            // started; without one, they ask it to open its menu.
            if (serialNumber.trim().length() > 0) {
                intent.putExtra(this.context.getString(R.string.key_serial_number), serialNumber);
                intent.putExtra(this.context.getString(R.string.key_cycle_started), "true");
            } else {
                intent.putExtra(this.context.getString(R.string.key_menu), "true");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces what addFlags just set, so the final flags are NEW_TASK,
            // SINGLE_TOP and CLEAR_TASK, without CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        showNotification(intent, notificationId);
    }
}
