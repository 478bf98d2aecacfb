// Stand-in for the B4A runtime's BA: module contexts, subs found by name, events and resumable subs (own code, written from its callers).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static Handler handler;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static float density = 1f;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public Service service;
    private final HashMap<String, ArrayList<WaitingSub>> waitForEvents;
    private Exception lastException;

    /** A process or activity BA: main, starter, helpactiv. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA == null ? this : processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.className = className;
        this.htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
        this.waitForEvents = processBA == null ? new HashMap<>() : processBA.waitForEvents;
        init(context);
    }

    /** The BA of a class instance (B4AClass), inside the BA of the module that created it. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs == null ? new HashMap<>() : htSubs;
        this.waitForEvents = new HashMap<>();
        init(parent.context);
    }

    private static void init(Context context) {
        if (applicationContext == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
        }
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(cul);
        if (resumeWaiting(sender, event, params)) {
            return null;
        }
        Method m = htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    /** Common.WaitFor: the next matching event resumes the sub instead of calling a sub. */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ObjectWrapper) {
            senderFilter = ((ObjectWrapper<?>) senderFilter).getObject();
        }
        event = event.toLowerCase(cul);
        waitForEvents.computeIfAbsent(event, k -> new ArrayList<>()).add(new WaitingSub(rs, senderFilter, this));
        if (senderFilter instanceof ResumableSub && ((ResumableSub) senderFilter).completed) {
            final Object[] result = ((ResumableSub) senderFilter).result;
            final Object filter = senderFilter;
            final String name = event;
            handler.post(() -> raiseEvent(filter, name, result));
        }
    }

    private boolean resumeWaiting(Object sender, String event, Object[] params) {
        ArrayList<WaitingSub> list = waitForEvents.get(event);
        if (list == null) {
            return false;
        }
        for (Iterator<WaitingSub> it = list.iterator(); it.hasNext();) {
            WaitingSub w = it.next();
            if (w.senderFilter == null || w.senderFilter == sender) {
                it.remove();
                try {
                    w.rs.resume(w.ba, params);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }

    public BA getActivityBA() {
        WeakReference<BA> ref = sharedProcessBA.activityBA;
        return ref == null ? null : ref.get();
    }

    public Activity getActivity() {
        BA activityBA = getActivityBA();
        if (activityBA != null && activityBA.activity != null) {
            return activityBA.activity;
        }
        return activity;
    }

    /** Events are not held back while the activity is paused, so the state is not kept. */
    public void setActivityPaused(boolean paused) {
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setLastException(Exception e) {
        processBA.lastException = e;
    }

    public Exception getLastException() {
        return processBA.lastException;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Boolean) {
            throw new NumberFormatException("Boolean is not a number");
        }
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test)) {
                return i;
            }
        }
        return -1;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    private static class WaitingSub {
        final ResumableSub rs;
        final Object senderFilter;
        final BA ba;

        WaitingSub(ResumableSub rs, Object senderFilter, BA ba) {
            this.rs = rs;
            this.senderFilter = senderFilter;
            this.ba = ba;
        }
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
    }

    public abstract static class ResumableSub {
        public int state;
        public boolean completed;
        public Object[] result;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }
}
