package com.milanor.traffichk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app here: MainActivity under Robolectric, its host on this machine, with FeedServer
 * serving the sample feeds. Prints the texts on screen and writes target/screen.png, then ends.
 * -Dfeeds=empty serves an empty news feed, -Dfeeds=down stops the server first; -Ddrawer=N taps
 * drawer row N once the news has loaded, and shows the activity that the row opens;
 * -Dmenu=ID then picks the menu item with that id name (e.g. action_jtimap, action_desc); -Dqualifiers=sw600dp-w960dp-h600dp starts on a tablet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers("+" + qualifiers);
        }
        String feeds = System.getProperty("feeds", "sample");
        FeedServer server = FeedServer.start(feeds.equals("empty") ? emptyFeeds() : FeedServer.sampleFeeds());
        if (feeds.equals("down")) {
            server.stop();
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The host's last known place, Mong Kok: the snapshots list the cameras nearest to it first.
        android.location.Location fix = new android.location.Location("network");
        fix.setLatitude(22.3193);
        fix.setLongitude(114.1694);
        shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation("network", fix);
        idle(3000);
        Activity shown = activity;
        String drawer = System.getProperty("drawer");
        if (drawer != null) {
            activity.selectDrawerItem(Integer.parseInt(drawer));
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } else if (next != null) {
                System.out.println("started: " + next.getAction());
            }
            idle(3000);
        }
        String menu = System.getProperty("menu");
        if (menu != null) {
            shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(menu, "id", activity.getPackageName()));
            idle(3000);
        }
        for (String text : visibleTexts(shown.getWindow().getDecorView())) {
            System.out.println(text);
        }
        screenshot(shown, new File("target/screen.png"));
        System.out.println("screenshot: target/screen.png");
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Drops the app's Volley singleton, which outlives a test, so loads left in flight can't hold back new ones. */
    static void freshVolley() {
        com.milanor.network.ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().stop();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.milanor.network.ServiceLocator.class, "instance", null);
    }

    /** A feed folder whose news feed has no messages. */
    static java.nio.file.Path emptyFeeds() throws IOException {
        java.nio.file.Path root = Files.createTempDirectory("feeds");
        Files.createDirectories(root.resolve("td/en"));
        Files.writeString(root.resolve("td/en/specialtrafficnews.xml"), "<body>\n</body>\n");
        return root;
    }

    /** Runs the main looper for about the given time, letting network answers arrive. */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Lets 50 ms pass, on the main looper's clock too, so delayed posts such as Volley's run. */
    private static void step() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The texts of the shown TextViews (buttons included) under the view, in layout order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
