package app.hotel.presenter;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.FixedGeocoder;
import app.location.gms.ApiClientHolder;
import app.location.gms.LocationSettingsTask;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.customlocation.LocationSettingsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Runs LocationPresenter on Robolectric's location manager with the FixedGeocoder shadow,
 * recording each callback into seen so that order and count can be asserted. The io scheduler is
 * swapped for a trampoline so reverse geocoding runs inline, and each test ends by clearing the
 * presenter's disposables. Covers GPS fixes turning into location and address callbacks, the
 * settings screen path when GPS is off, and the error path when the provider is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class LocationPresenterTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    final List<Object> seen = new ArrayList<>();
    final LocationPresenter presenter = new LocationPresenter(new ApiClientHolder(app));

    @Before
    public void setUp() {
        // Trampoline runs io work on the calling thread, so address results land in seen before
        // the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "Sitabuldi");
        a.setAddressLine(1, "Nagpur");
        FixedGeocoder.addresses = Collections.singletonList(a);
        presenter.view = new LocationListener() {
            public void onLocationError() { seen.add("error"); }
            public void onLocationFound(Location l) { seen.add(l.getLatitude()); }
            public void onAddressFound(Address ad) { seen.add(ad.getAddressLine(0) + "/" + ad.getAddressLine(1)); }
        };
    }

    @After
    public void tearDown() {
        // Clearing disposables stops updates so no callback outlives the test; the null handler
        // restores the normal io scheduler.
        presenter.disposables.clear();
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    static Location fix(double lat, long seconds) {
        Location l = new Location(GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(79.08);
        // Wall time and elapsed realtime both come from seconds, so fixes are spaced exactly as
        // each test chooses.
        l.setTime(seconds * 1000);
        l.setElapsedRealtimeNanos(seconds * 1_000_000_000L);
        return l;
    }

    void send(Location l) {
        gps.simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gpsOnFixesReachViewAsLocationsAndAddresses() {
        gps.setProviderEnabled(GPS_PROVIDER, true);
        presenter.startUpdates();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Fixes at 100, 102 and 106 seconds: the fix two seconds after the first is not reported,
        // while the one six seconds after it is. Each reported fix is followed by its address.
        send(fix(21.14, 100));
        send(fix(21.15, 102));
        send(fix(21.16, 106));
        assertEquals(List.of(21.14, "Sitabuldi/Nagpur", 21.16, "Sitabuldi/Nagpur"), seen);
        // Once the disposables are cleared, a new fix reaches no callback.
        presenter.disposables.clear();
        send(fix(21.17, 120));
        assertEquals(4, seen.size());
    }

    @Test
    public void settingsCheckAnswersOnceFromSettingsScreenOrMissingProvider() {
        gps.setProviderEnabled(GPS_PROVIDER, false);
        gps.setLastKnownLocation(GPS_PROVIDER, fix(21.10, 50));
        // GPS off leads to the settings screen. Cancelling it reports an error, then the last
        // known fix and its address.
        LocationSettingsActivity cancelled = settingsScreen();
        cancelled.onActivityResult(123, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        assertEquals(List.of("error", 21.10, "Sitabuldi/Nagpur"), seen);
        // A second result on the same screen adds nothing, so the screen answers only once.
        cancelled.onActivityResult(123, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, seen.size());

        seen.clear();
        LocationSettingsActivity ok = settingsScreen();
        // GPS is turned on before RESULT_OK arrives, so updates start and the next fix is
        // reported. Afterwards no LocationSettingsTask remains in instances.
        gps.setProviderEnabled(GPS_PROVIDER, true);
        ok.onActivityResult(123, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        send(fix(21.20, 200));
        assertEquals(List.of(21.20, "Sitabuldi/Nagpur"), seen);
        assertTrue(LocationSettingsTask.instances.isEmpty());

        seen.clear();
        presenter.disposables.clear();
        shadowOf(app).clearNextStartedActivities();
        // With the provider removed entirely, startUpdates reports an error without opening the
        // settings screen.
        gps.removeProvider(GPS_PROVIDER);
        presenter.startUpdates();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("error", seen.get(0));
    }

    /**
     * Starts updates with GPS off, checks that the settings screen was launched, and builds it
     * from that intent. It also checks that the screen in turn started an activity for result,
     * which the tests then answer through onActivityResult.
     */
    LocationSettingsActivity settingsScreen() {
        presenter.startUpdates();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationSettingsActivity.class.getName(), intent.getComponent().getClassName());
        LocationSettingsActivity screen = Robolectric.buildActivity(LocationSettingsActivity.class, intent).setup().get();
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());
        return screen;
    }
}
