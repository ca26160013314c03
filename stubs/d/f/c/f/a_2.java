// Stand-in for FirebaseMessaging (short name): keeps the topics subscribed to, for tests to see.
package d.f.c.f;

import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    static final a_2 instance = new a_2();
    public final Set<String> topics = new LinkedHashSet<>();

    public static a_2 a() {
        return instance;
    }

    /** Subscribes to a topic. */
    public void a(String topic) {
        topics.add(topic);
    }
}
