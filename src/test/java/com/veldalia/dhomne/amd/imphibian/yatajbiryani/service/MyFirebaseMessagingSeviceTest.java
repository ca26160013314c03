/*
 * Sends the messaging service a data-only push and a push with a title and body, then checks that
 * exactly one notification was posted and that it carries that title and body.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingSeviceTest {
    @Test
    public void pushWithTitleAndBodyShowsNotification() {
        MyFirebaseMessagingSevice service = Robolectric.setupService(MyFirebaseMessagingSevice.class);
        service.onMessageReceived(new RemoteMessage(null, null, Map.of("k", "v")));
        service.onMessageReceived(new RemoteMessage("Order accepted", "Your biryani is being prepared", Map.of()));
        // Runs queued main-looper tasks before counting, so a notification posted through the main
        // thread is included.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Order accepted", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your biryani is being prepared", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
