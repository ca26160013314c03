// Stand-in for FirebaseMessaging: keeps the topics subscribed to, for tests to see.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** Subscribes to a topic. */
    public void subscribeToTopic(String topic) {
        // Firebase returns a Task here; this stub returns nothing.
        topics.add(topic);
    }
}
