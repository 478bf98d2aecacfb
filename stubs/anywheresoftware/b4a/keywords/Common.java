// Stand-in for the B4A runtime's Common keywords: values, layout units, events, resumable subs and modal dialogs (own code, written from its callers).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = BA.density;

    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final Bit Bit = new Bit();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final B4AApplication Application = new B4AApplication();

    private static final Random random = new Random();
    private static final HashMap<String, Bitmap> assetBitmaps = new HashMap<>();
    // A resumable sub that others wait for ("complete") -> the BA the waiter registered on.
    private static final WeakHashMap<BA.ResumableSub, BA> completeWaiters = new WeakHashMap<>();

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * BA.density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return Math.round(percent / 100f * layoutSize(ba, true));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return Math.round(percent / 100f * layoutSize(ba, false));
    }

    private static int layoutSize(BA ba, boolean width) {
        BA withLayout = ba != null && ba.vg != null ? ba : ba == null ? null : ba.getActivityBA();
        if (withLayout != null && withLayout.vg != null && withLayout.vg.getWidth() > 0) {
            return width ? withLayout.vg.getWidth() : withLayout.vg.getHeight();
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    /**
     * Only Scale is filled in this stub; B4A's LayoutValues also gives the screen Width and
     * Height.
     */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Scale = dm.density;
        return values;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance(Locale.getDefault());
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        format.setMinimumFractionDigits(minimumFractions);
        format.setGroupingUsed(groupingUsed);
        return format.format(number);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    /**
     * The format is ignored in this stub, so every value goes through ObjectToString. In B4A, a
     * smart string format such as a number format, date, time or xml changes the text.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static Map createMap(Object[] keyValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.Put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        boolean asset = anywheresoftware.b4a.objects.streams.File.getDirAssets().equals(dir);
        Bitmap bitmap = asset ? assetBitmaps.get(fileName) : null;
        if (bitmap == null) {
            try (InputStream in = asset ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Error loading bitmap: " + fileName);
            }
            if (asset) {
                assetBitmaps.put(fileName, bitmap);
            }
        }
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.setObject(bitmap);
        return wrapper;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Runnable show = () -> Toast.makeText(BA.applicationContext, message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            BA.handler.post(show);
        }
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.getActivity();
        Context context = current != null ? current : BA.applicationContext;
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else if (activity instanceof Class) {
            intent = new Intent(context, (Class<?>) activity);
        } else {
            throw new IllegalArgumentException("StartActivity: not an activity or intent: " + activity);
        }
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- resumable subs ----

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        Object filter = senderFilter instanceof ObjectWrapper ? ((ObjectWrapper<?>) senderFilter).getObject() : senderFilter;
        if (filter instanceof BA.ResumableSub && !((BA.ResumableSub) filter).completed) {
            completeWaiters.put((BA.ResumableSub) filter, ba);
        }
        ba.waitFor(event, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> resume(rs, ba, new Object[0]), Math.max(0, milliseconds));
    }

    /**
     * Ends a resumable sub. A sub already waiting for it (WaitFor "complete" with it as sender) is
     * resumed through a posted event; a later WaitFor finds it completed (BA.waitFor).
     */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        if (rs.completed) {
            return;
        }
        rs.completed = true;
        rs.result = new Object[] {value};
        final BA waiting = completeWaiters.remove(rs);
        if (waiting != null) {
            BA.handler.post(() -> waiting.raiseEvent(rs, "complete", new Object[] {value}));
        }
    }

    private static void resume(BA.ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * B4A starts the target activity or service when it is not running and calls the sub once it
     * is. This stub only posts the call to the main looper, and drops it with a warning when no BA
     * is found for the component.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubLater(component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubLater(component, sub, new Object[] {argument});
    }

    private static void callSubLater(final Object component, final String sub, final Object[] args) {
        BA.handler.post(() -> {
            BA target = targetBA(component);
            if (target == null) {
                Log.w("B4A", "CallSubDelayed: no module for " + component + " (" + sub + ")");
                return;
            }
            target.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
        });
    }

    private static BA targetBA(Object component) {
        if (component instanceof BA) {
            return (BA) component;
        }
        if (component instanceof B4AClass) {
            return ((B4AClass) component).getBA();
        }
        if (component instanceof Class) {
            try {
                Field f = ((Class<?>) component).getDeclaredField("processBA");
                f.setAccessible(true);
                return (BA) f.get(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    // ---- modal dialogs ----

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        Activity activity = ba.getActivity();
        if (activity == null) {
            Log.w("B4A", "Msgbox2 without an activity: " + message);
            return DialogResponse.CANCEL;
        }
        final int[] answer = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
        AlertDialog.Builder builder = builder(activity, title, icon).setMessage(message);
        addButtons(builder, positive, cancel, negative, click);
        showModal(builder.create());
        return answer[0];
    }

    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        Activity activity = ba.getActivity();
        if (activity == null) {
            Log.w("B4A", "InputList without an activity: " + title);
            return DialogResponse.CANCEL;
        }
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        final int[] answer = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> {
            answer[0] = which;
            d.dismiss();
        };
        AlertDialog.Builder builder = builder(activity, title, null);
        if (checkedItem >= 0) {
            builder.setSingleChoiceItems(texts, checkedItem, click);
        } else {
            builder.setItems(texts, click);
        }
        showModal(builder.create());
        return answer[0];
    }

    /**
     * Shows the dialog at once; a button click (or a cancel, when cancelable) raises
     * msgbox_result(code) with the dialog as sender.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final AlertDialog[] dialog = new AlertDialog[1];
        final boolean[] answered = {false};
        DialogInterface.OnClickListener click = (d, which) -> {
            answered[0] = true;
            ba.raiseEventFromUI(dialog[0], "msgbox_result", Integer.valueOf(which));
        };
        AlertDialog.Builder builder = builder(ba.getActivity(), title, icon == null ? null : icon.getObjectOrNull())
                .setMessage(message).setCancelable(cancelable);
        addButtons(builder, positive, cancel, negative, click);
        dialog[0] = builder.create();
        dialog[0].setOnCancelListener(d -> {
            if (!answered[0]) {
                answered[0] = true;
                ba.raiseEventFromUI(dialog[0], "msgbox_result", Integer.valueOf(DialogResponse.CANCEL));
            }
        });
        dialog[0].setOnDismissListener(d -> {
            if (Msgbox.current == d) {
                Msgbox.current = null;
            }
        });
        dialog[0].show();
        Msgbox.current = dialog[0];
        return dialog[0];
    }

    private static AlertDialog.Builder builder(Activity activity, CharSequence title, Bitmap icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(activity.getResources(), icon));
        }
        return builder;
    }

    private static void addButtons(AlertDialog.Builder builder, String positive, String cancel, String negative,
            DialogInterface.OnClickListener click) {
        if (positive != null && positive.length() > 0) {
            builder.setPositiveButton(positive, click);
        }
        if (cancel != null && cancel.length() > 0) {
            builder.setNeutralButton(cancel, click);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, click);
        }
    }

    /** Shows the dialog and runs the main looper's messages here until it is dismissed. */
    private static void showModal(Dialog dialog) {
        final boolean[] closed = {false};
        dialog.setOnDismissListener(d -> closed[0] = true);
        Dialog previous = Msgbox.current;
        dialog.show();
        Msgbox.current = dialog;
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = null;
            try {
                recycle = Message.class.getDeclaredMethod("recycleUnchecked");
                recycle.setAccessible(true);
            } catch (ReflectiveOperationException | RuntimeException e) {
                recycle = null;
            }
            while (!closed[0]) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null) {
                    break;
                }
                msg.getTarget().dispatchMessage(msg);
                if (recycle != null) {
                    recycle.invoke(msg);
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            Msgbox.current = previous;
        }
    }

    public static class LayoutValues {
        public float Scale;
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
