package br.com.veltazo.milionaria;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lotteryapi.LotteryApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: under Robolectric, does what Android does for this app. The lottery API stand-in
 * runs on loopback and both settings point at this machine; then the starter service and the
 * launcher activity main are created and the first screen is waited for. Run it with
 * `mvn -q test -Dtest=Start`: it prints the texts on screen and saves target/start.png.
 * Tests use launch() and restart() to start the app as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class Start {
    public static String api;
    private static HashMap<Field, Object> initialStatics;

    @Test
    public void start() throws Exception {
        ActivityController<main> app = launch();
        View root = app.get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** A first start of the app in a fresh process, online against the API stand-in. */
    public static ActivityController<main> launch() throws Exception {
        return launch("127.0.0.1");
    }

    /** The same with the ping address given ("" makes the ping fail: offline). */
    public static ActivityController<main> launch(String pingAddress) throws Exception {
        newProcess();
        if (api == null) {
            api = LotteryApiServer.start();
        }
        // Set before main and starter are created, so they read this launch's addresses.
        System.setProperty("milionaria.api", api);
        System.setProperty("milionaria.ping", pingAddress);
        ActivityController<main> app = Robolectric.buildActivity(main.class).create();
        Robolectric.buildService(starter.class).create();
        app.start().resume().visible();
        // Waits until main has done its first layout and built the tab strip.
        idle(() -> main.afterFirstLayout && main.mostCurrent != null && main.mostCurrent._customviewtabstrip != null, 10000);
        // Offline there is no UltimoConcurso to store, so waiting for it would only time out.
        if (!pingAddress.isEmpty()) {
            idle(() -> starter._kvs._get("UltimoConcurso") != null, 10000);
        }
        return app;
    }

    /** Closes the app, ends its process and starts it again on the same files. */
    public static ActivityController<main> restart(ActivityController<main> app) throws Exception {
        app.pause().stop().destroy();
        // Closing the store lets the next process open the same database file. The files stay;
        // only static fields are reset.
        starter._kvs._close();
        return launch();
    }

    /** Runs the main looper until the condition holds (background jobs post to it). */
    public static void idle(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The loop runs at least once, so a condition that already holds returns after one idle.
        // After the timeout it fails the test.
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives worker threads time to finish and post to the main looper.
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting for the app");
    }

    public static void collectTexts(View view, List<String> texts) {
        // Views that are hidden or off screen are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A new process: the static fields of the app and of its runtime get back the values their
     * classes gave them, as when Android starts the app's process again.
     */
    @SuppressWarnings("unchecked")
    private static void newProcess() throws Exception {
        // The snapshot is taken once, on the first launch, and every later launch restores from
        // it.
        if (initialStatics == null) {
            initialStatics = new HashMap<>();
            Path classes = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(classes)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    String name = classes.relativize(p).toString();
                    // Only the app's classes, its runtime, Google libraries and FileProvider are
                    // reset; other classes keep their statics.
                    if (!name.endsWith(".class") || !(name.startsWith("br/") || name.startsWith("anywheresoftware/")
                            || name.startsWith("com/google/") || name.equals("androidx/core/content/FileProvider.class"))) {
                        continue;
                    }
                    // Initializing the class runs its static initializers, so the snapshot holds
                    // the values the class gives itself.
                    Class<?> c = Class.forName(name.replace('/', '.').replace(".class", ""), true,
                            Start.class.getClassLoader());
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                            f.setAccessible(true);
                            Object value = f.get(null);
                            // Collections and maps are copied, so later changes by the app cannot
                            // alter the snapshot.
                            initialStatics.put(f, value instanceof Collection ? new ArrayList<>((Collection<?>) value)
                                    : value instanceof java.util.Map ? new HashMap<>((java.util.Map<?, ?>) value) : value);
                        }
                    }
                }
            }
        }
        for (java.util.Map.Entry<Field, Object> e : initialStatics.entrySet()) {
            Field f = e.getKey();
            Object initial = e.getValue();
            Object current = f.get(null);
            // A non-final collection or map gets a fresh instance of its own class, so objects
            // still holding the old one do not share state with the new process. This needs a
            // no-arg constructor.
            if (!Modifier.isFinal(f.getModifiers()) && current != null
                    && (initial instanceof Collection || initial instanceof java.util.Map)) {
                current = current.getClass().getDeclaredConstructor().newInstance();
                f.set(null, current);
            }
            // Final collections and maps are refilled in place, because the field itself cannot be
            // replaced.
            if (current instanceof Collection && initial instanceof Collection) {
                ((Collection<Object>) current).clear();
                ((Collection<Object>) current).addAll((Collection<?>) initial);
            } else if (current instanceof java.util.Map && initial instanceof java.util.Map) {
                ((java.util.Map<Object, Object>) current).clear();
                ((java.util.Map<Object, Object>) current).putAll((java.util.Map<?, ?>) initial);
            } else if (!Modifier.isFinal(f.getModifiers())) {
                // Other non-final statics go back to their snapshot value; final ones are left as
                // they are.
                f.set(null, initial);
            }
        }
    }
}
