// Stand-in for the B4A runtime's ServiceHelper: starts the starter service and holds the activity until it is created (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        // The application whose starter service was created (a new one per Robolectric test).
        private static Context startedFor;
        // The application of the activity that asked last.
        private static Context askedFor;

        /**
         * Starts the starter service. Returns true when it was already created; otherwise the
         * runnable is held until the service's onCreate calls runWaitForLayouts.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean fromReceiver) {
            Context app = activity.getApplicationContext();
            if (startedFor != null && startedFor == app) {
                return true;
            }
            if (startedFor != null) {
                startedFor = null;
                waiting.clear();
            }
            waiting.add(waitForLayout);
            askedFor = app;
            Intent intent = new Intent();
            intent.setClassName(app.getPackageName(), app.getPackageName() + ".starter");
            try {
                activity.startService(intent);
            } catch (RuntimeException e) {
                Log.w("B4A", "Starter service not started: " + e);
            }
            return false;
        }

        /** Called by the starter's onCreate: releases the held runnables. */
        public static void runWaitForLayouts() {
            startedFor = starterApplication();
            ArrayList<Runnable> held = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : held) {
                BA.handler.post(r);
            }
        }

        private static Context starterApplication() {
            try {
                Field f = Class.forName(BA.applicationContext.getPackageName() + ".starter").getDeclaredField("mostCurrent");
                f.setAccessible(true);
                Object starter = f.get(null);
                if (starter instanceof Service) {
                    return ((Service) starter).getApplicationContext();
                }
            } catch (ReflectiveOperationException e) {
                Log.w("B4A", "No starter service: " + e);
            }
            return askedFor != null ? askedFor : BA.applicationContext;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (startedFor == null) {
                return false;
            }
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** The runnable added by addWaitForLayout is released (and dropped) by runWaitForLayouts. */
        public static void removeWaitForLayout() {
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> ignored) {
            context.startService(intent);
        }

        /** The intent that started the service; a broadcast forwarded by the receiver is unpacked. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper wrapper = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent")) {
                intent = intent.getParcelableExtra("b4a_internal_intent");
            }
            wrapper.setObject(intent);
            return wrapper;
        }
    }
}
