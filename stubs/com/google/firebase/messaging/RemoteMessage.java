// Stand-in for RemoteMessage: a push message with an optional notification (title, body) and a data map.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    final Notification notification;
    final Map<String, String> data;

    /** A message; with no title and no body it carries no notification. */
    public RemoteMessage(String title, String body, Map<String, String> data) {
        this.notification = title == null && body == null ? null : new Notification(title, body);
        this.data = data;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        // Null data gives null here; Firebase gives an empty map.
        return data;
    }

    public static class Notification {
        final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
