// Stand-in for Firebase Realtime Database's ServerValue (short name): a = the server timestamp placeholder,
// written as the current time in milliseconds.
package d.f.c.c;

import java.util.Collections;
import java.util.Map;

public class k_2 {
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
