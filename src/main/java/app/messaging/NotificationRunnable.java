/*
 * Carries a title and body and, when run, hands them to the messaging service's static
 * showNotification along with the service it was built with, so a notification can be posted from
 * code that runs a Runnable.
 */
package app.messaging;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.service.MyFirebaseMessagingSevice;

public class NotificationRunnable implements Runnable
    {
        public final MyFirebaseMessagingSevice service;
        // Shows the notification through the service when run
        public NotificationRunnable(MyFirebaseMessagingSevice myFirebaseMessagingSevice, String title, String body)
        {
            service = myFirebaseMessagingSevice;
            this.title = title;
            this.body = body;
        }
        public final String title;
        public final String body;
        @Override
        public void run()
        {
            MyFirebaseMessagingSevice.showNotification(service,title,body);
        }
    }
