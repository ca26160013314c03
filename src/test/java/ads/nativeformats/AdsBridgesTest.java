/*
 * Checks that a script message waits for the engine to load and then goes out on the main thread
 * with the session's ad id, and that loaded ads survive a round trip through the binder proxy and
 * stub.
 */
package ads.nativeformats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;

import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsBridgesTest {
    @Test
    public void messageReachesLoadedEngineWithAdId() throws Exception {
        final List<String> sent = new ArrayList<>();
        SingleSubject<ScriptEngine> loaded = SingleSubject.create();
        JsMessageBridge bridge = new JsMessageBridge(new JsAdSession("ad-7"), new Engine(loaded));
        Map<String, String> params = new HashMap<>();
        params.put("event", "click");
        params.put("id", "spoofed");
        bridge.onMessage(null, params);
        // The engine has not loaded yet, so idling the main looper must deliver nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.isEmpty());
        loaded.onSuccess(new ScriptEngine() {
            @Override
            public void sendMessage(String name, JSONObject payload) {
                sent.add(name + " " + payload.optString("id") + " " + payload.optString("event"));
            }
        });
        // Completing the Single schedules JsMessageTask on the main-thread executor, so the looper
        // is idled again before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        // The payload's id is the session's ad-7, not the spoofed id the params carried.
        assertEquals("sendMessageToNativeJs ad-7 click", sent.get(0));
    }

    @Test
    public void loadedAdsPassThroughTheBinderStub() throws Exception {
        final List<UnifiedAdHandle> got = new ArrayList<>();
        NativeAdLoadedDispatcher dispatcher = new NativeAdLoadedDispatcher(new NativeAdLoadedDispatcher.Listener() {
            @Override
            public void onAdLoaded(UnifiedAdHandle ad) {
                got.add(ad);
            }
        });
        assertSame(dispatcher, UnifiedNativeAdLoadedListenerStub.asInterface(dispatcher));
        // Wrapping the dispatcher in a proxy forces each call through transact and the stub's
        // unparceling.
        NativeAdLoadedCallback remote = new NativeAdLoadedCallbackProxy(dispatcher);
        Binder remoteAd = new Binder();
        Binder localBinder = new Binder();
        UnifiedAdHandle local = new UnifiedAdHandleProxy(localBinder);
        // With the interface attached, the listener gets back the same local object; a bare binder
        // arrives wrapped in a proxy.
        localBinder.attachInterface(local, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
        remote.onAdLoaded(new UnifiedAdHandleProxy(remoteAd));
        remote.onAdLoaded(local);
        remote.onAdLoaded(null);
        assertEquals(3, got.size());
        assertSame(remoteAd, got.get(0).asBinder());
        assertSame(local, got.get(1));
        assertNull(got.get(2));
        // A binder without the listener interface attached is wrapped in a proxy.
        assertTrue(UnifiedNativeAdLoadedListenerStub.asInterface(new Binder()) instanceof NativeAdLoadedCallbackProxy);
    }
}
