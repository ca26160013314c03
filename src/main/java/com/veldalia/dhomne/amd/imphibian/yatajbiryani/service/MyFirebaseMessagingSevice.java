/*
 * Turns incoming push messages into system notifications: onMessageReceived posts a
 * NotificationRunnable holding this service and the notification part's title and body to the main
 * looper. Messages without a notification part, such as data-only ones, are dropped. Tapping a
 * notification opens HomeActivity and removes it.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import app.messaging.NotificationRunnable;

/**
 * Receives push messages and shows each one's title and body as a notification.
 */
public class MyFirebaseMessagingSevice extends FirebaseMessagingService {

    public static final String CHANNEL_ID = "orders";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() != null) {
            new Handler(Looper.getMainLooper()).post(new NotificationRunnable(this,
                    message.getNotification().getTitle(), message.getNotification().getBody()));
        }
    }

    public static void showNotification(MyFirebaseMessagingSevice service, String title, String body) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a channel is required; creating it again with the same id leaves the
            // existing channel unchanged, so repeating this per notification changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Orders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(service, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(service);
        }
        // Request code 0 and an identical intent make every notification share one PendingIntent.
        PendingIntent openHome = PendingIntent.getActivity(service, 0, new Intent(service, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.load_image).setContentTitle(title).setContentText(body)
                .setContentIntent(openHome).setAutoCancel(true);
        // The id is the current time in milliseconds cut to an int, so notifications posted at
        // different moments do not replace one another.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
