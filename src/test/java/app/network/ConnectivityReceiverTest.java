/*
 * Checks that ConnectivityReceiver reports a change to its listeners once per flip, not once per
 * broadcast. Each network call sets what ConnectivityManager reports as the active network, sends
 * CONNECTIVITY_ACTION and drains the main looper, so the receiver has run before the next step.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * A null state stands for no network, and only then is EXTRA_NO_CONNECTIVITY set to true.
     */
    void network(DetailedState state) {
        network(state, new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, state == null));
    }

    void network(DetailedState state, Intent broadcast) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, true, state == DetailedState.CONNECTED
                        ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING));
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenersHearEachChangeOnce() {
        // The network is up before the receiver is built, and the expected list does not start
        // with "up", so the CONNECTED broadcast after construction counts as no change.
        network(DetailedState.CONNECTED);
        List<String> heard = new ArrayList<>();
        ConnectivityReceiver receiver = new ConnectivityReceiver(app);
        receiver.getListeners().add(new ConnectivityReceiver.Listener() {
            public void onConnected() { heard.add("up"); }
            public void onDisconnected() { heard.add("down"); }
        });
        network(DetailedState.CONNECTED);
        network(null);
        network(null);
        network(DetailedState.CONNECTING);
        network(null, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Across the five broadcasts exactly one "down" and then one "up" are expected. Repeats of
        // the current state add nothing, and the last two steps together yield a single "up".
        assertEquals(List.of("down", "up"), heard);
    }
}
