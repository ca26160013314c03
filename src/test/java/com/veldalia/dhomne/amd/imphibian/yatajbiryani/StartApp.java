/*
 * Runs the app screen by screen instead of testing it. Each activity is built from the intent the
 * previous screen started, given looper time for its timers, and saved as a PNG. The walk ends
 * after eight screens, when nothing is started, or when the started intent names no component.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SplashScreeen_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.FixedGeocoder;
import push.PushServer;

/**
 * The app's start (not a test; run it with the README's start command): loads the sample data into
 * the database stand-in, starts the push stand-in, puts the device in Nagpur, starts the launcher
 * activity, lets the app's own delays run, and writes a screenshot of each screen it reaches to
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FixedGeocoder.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative, so the run must start in the directory that holds stubs.
        FirebaseDatabase.load(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), "UTF-8"));
        PushServer push = PushServer.start();
        // Admin_Tokens must be present, since values() is called on what read returns; each entry
        // is a map whose token field is registered.
        for (Object admin : ((Map<?, ?>) FirebaseDatabase.read("Admin_Tokens")).values()) {
            push.register((String) ((Map<?, ?>) admin).get("token"));
        }
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated, so the app finds GPS switched
        // on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location nagpur = new Location(LocationManager.GPS_PROVIDER);
        nagpur.setLatitude(21.1458);
        nagpur.setLongitude(79.0882);
        nagpur.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(nagpur);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Sitabuldi, Nagpur, Maharashtra 440012");
        address.setLocality("Nagpur");
        // The list set here is the address list FixedGeocoder holds, and FixedGeocoder is
        // registered as a shadow in @Config.
        FixedGeocoder.addresses = Collections.singletonList(address);

        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = new Intent(context, SplashScreeen_Activity.class);
        for (int screen = 1; next != null && screen <= 8; screen++) {
            // The class is loaded by the intent's component name, so only explicit intents reach
            // this point.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Twenty rounds advance the main looper clock 100 ms each, 2 s in all, which covers
            // delays such as the splash's 1500 ms. The real 50 ms sleeps give threads outside the
            // looper time to post their results.
            for (int wait = 0; wait < 20; wait++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            shot(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as one opening another app, is printed and ends
            // the walk.
            if (next != null && next.getComponent() == null) {
                System.out.println("Leaves the app with " + next);
                next = null;
            }
        }
        push.stop();
    }

    static void shot(Activity activity, File file) throws Exception {
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
