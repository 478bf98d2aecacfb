// Stand-in for the B4A runtime's LayoutBuilder: loads the app's text layout files from assets, binds the views to the module's fields, wires their events and runs the designer scripts (own code, written from its callers).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static double deviceScale = 1;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Designer AutoScale: scales each view by 1 + rate * (deviceScale - 1), kept inside its parent. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = 1 + scaleRate * (deviceScale - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            View v = a.vw.getObject();
            if (!(v.getLayoutParams() instanceof BALayout.LayoutParams)) {
                continue;
            }
            BALayout.LayoutParams p = (BALayout.LayoutParams) v.getLayoutParams();
            p.left = (int) Math.round(p.left * f);
            p.top = (int) Math.round(p.top * f);
            if (p.width >= 0) {
                p.width = (int) Math.round(p.width * f);
            }
            if (p.height >= 0) {
                p.height = (int) Math.round(p.height * f);
            }
            if (v.getParent() instanceof View) {
                View parent = (View) v.getParent();
                int pw = sizeOf(parent, true);
                int ph = sizeOf(parent, false);
                if (pw > 0 && p.width >= 0) {
                    p.width = Math.min(p.width, pw);
                    p.left = Math.max(0, Math.min(p.left, pw - p.width));
                }
                if (ph > 0 && p.height >= 0) {
                    p.height = Math.min(p.height, ph);
                    p.top = Math.max(0, Math.min(p.top, ph - p.height));
                }
            }
            v.requestLayout();
        }
    }

    /** A view's width or height in pixels: its explicit size, else its laid-out size, else what its parent gives it. */
    public static int sizeOf(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s >= 0) {
            return s;
        }
        s = width ? v.getWidth() : v.getHeight();
        if (s > 0) {
            return s;
        }
        if (v.getParent() instanceof View) {
            int offset = 0;
            if (lp instanceof BALayout.LayoutParams) {
                offset = width ? ((BALayout.LayoutParams) lp).left : ((BALayout.LayoutParams) lp).top;
            }
            return Math.max(0, sizeOf((View) v.getParent(), width) - offset);
        }
        return 0;
    }

    /**
     * Layout files are UTF-8 text, one view a line (blank lines and "#" lines are skipped):
     * type|name|parent|left|top|width|height|key=value... with sizes in dip (-1 fills the parent),
     * parent "-" for the root, types Panel, Button, Label, EditText, CheckBox, ImageView, ScrollView,
     * ListView, WebView and TabStripViewPager, and keys text, textsize, textcolor, color (#AARRGGBB),
     * tag, event (default: the name), visible, enabled, panelheight, gravity, image and checked.
     *
     * Loads asset "<name lower-case>.layout" into root, binds each view to the field "_<name>" of the module
     * of ba, wires the events on ba and runs designerscripts.LS_<name>.LS_general. Returns the views by name.
     */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup root) {
        // Unlike the B4A runtime, whose LayoutBuilder loads the binary .bal layout files saved by
        // its Visual Designer, this stub reads only the plain-text "<name>.layout" asset in the
        // line format described above.
        String file = name.toLowerCase(Locale.ROOT);
        Context ctx = ba.context;
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        double w = dm.widthPixels / dm.density;
        double h = dm.heightPixels / dm.density;
        deviceScale = Math.sqrt(w * w + h * h) / Math.sqrt(320 * 320 + 480 * 480);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        for (String line : readLines(ctx, file + ".layout")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            if (f.length < 7) {
                throw new RuntimeException("Layout " + file + ": bad line: " + line);
            }
            HashMap<String, String> props = new HashMap<>();
            for (int i = 7; i < f.length; i++) {
                int eq = f[i].indexOf('=');
                if (eq > 0) {
                    props.put(f[i].substring(0, eq).trim().toLowerCase(Locale.ROOT), f[i].substring(eq + 1));
                }
            }
            String type = f[0].trim().toLowerCase(Locale.ROOT);
            String viewName = f[1].trim().toLowerCase(Locale.ROOT);
            String parentName = f[2].trim().toLowerCase(Locale.ROOT);
            String event = props.containsKey("event") ? props.get("event").trim().toLowerCase(Locale.ROOT) : viewName;
            ViewGroup parent = parentName.equals("-") ? root : containers.get(parentName);
            if (parent == null) {
                throw new RuntimeException("Layout " + file + ": unknown parent " + parentName + " of " + viewName);
            }
            int height = dip(f[6]);
            TabStripViewPager tabs = null;
            View view;
            switch (type) {
                case "panel":
                    view = new BALayout(ctx);
                    containers.put(viewName, (ViewGroup) view);
                    break;
                case "button":
                    view = new Button(ctx);
                    view.setPadding(0, 0, 0, 0);
                    break;
                case "label":
                    view = new TextView(ctx);
                    break;
                case "edittext":
                    view = new EditText(ctx);
                    break;
                case "checkbox":
                    view = new CheckBox(ctx);
                    break;
                case "imageview":
                    view = new ImageView(ctx);
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                case "scrollview":
                    view = ScrollViewWrapper.create(ctx, props.containsKey("panelheight")
                            ? dip(props.get("panelheight")) : Math.max(0, height));
                    containers.put(viewName, (ViewGroup) ((ScrollView) view).getChildAt(0));
                    break;
                case "listview":
                    view = ListViewWrapper.create(ba, ctx, event);
                    break;
                case "webview":
                    view = new WebView(ctx);
                    break;
                case "tabstripviewpager":
                    tabs = new TabStripViewPager(ba, event);
                    view = tabs.getBase();
                    break;
                default:
                    throw new RuntimeException("Layout " + file + ": unknown view type " + f[0]);
            }
            applyProperties(ctx, view, props);
            parent.addView(view, new BALayout.LayoutParams(dip(f[3]), dip(f[4]), dip(f[5]), height));
            ConcreteViewWrapper vw = new ConcreteViewWrapper();
            vw.setObject(view);
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            bind(ba, file, viewName, view, tabs);
            wireEvents(ba, view, event);
        }
        runScript(ba, file, views, sizeOf(root, true), sizeOf(root, false));
        return views;
    }

    private static int dip(String value) {
        int d = Integer.parseInt(value.trim());
        return d < 0 ? d : Math.round(d * BA.density);
    }

    private static ArrayList<String> readLines(Context ctx, String asset) {
        ArrayList<String> lines = new ArrayList<>();
        try (InputStream in = ctx.getAssets().open(asset);
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new RuntimeException("Layout file not found or unreadable: " + asset, e);
        }
        return lines;
    }

    private static void applyProperties(Context ctx, View view, HashMap<String, String> props) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (props.containsKey("text")) {
                tv.setText(props.get("text").replace("\\n", "\n"));
            }
            if (props.containsKey("textsize")) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.get("textsize").trim()));
            }
            if (props.containsKey("textcolor")) {
                tv.setTextColor(color(props.get("textcolor")));
            }
            if (props.containsKey("gravity")) {
                String g = props.get("gravity").trim().toLowerCase(Locale.ROOT);
                tv.setGravity(g.equals("center") ? Gravity.CENTER : g.equals("right")
                        ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
        if (props.containsKey("color")) {
            view.setBackgroundColor(color(props.get("color")));
        }
        if (props.containsKey("image")) {
            Bitmap bmp = loadAsset(ctx, props.get("image").trim());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bmp);
            } else {
                view.setBackground(new BitmapDrawable(ctx.getResources(), bmp));
            }
        }
        if (props.containsKey("tag")) {
            view.setTag(props.get("tag"));
        }
        if (view instanceof CheckBox && "true".equalsIgnoreCase(props.get("checked"))) {
            ((CheckBox) view).setChecked(true);
        }
        if ("false".equalsIgnoreCase(props.get("visible"))) {
            view.setVisibility(View.GONE);
        }
        if ("false".equalsIgnoreCase(props.get("enabled"))) {
            view.setEnabled(false);
        }
    }

    private static int color(String s) {
        s = s.trim();
        if (s.startsWith("#")) {
            long c = Long.parseLong(s.substring(1), 16);
            return (int) (s.length() == 7 ? c | 0xFF000000L : c);
        }
        return (int) Long.parseLong(s);
    }

    private static Bitmap loadAsset(Context ctx, String asset) {
        try (InputStream in = ctx.getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("Image not found in assets: " + asset, e);
        }
    }

    /** Sets the module's field "_<name>" (any case, static or not) to the view, creating its wrapper if null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, String file, String name, View view, TabStripViewPager tabs) {
        Class<?> module = moduleClass(ba);
        if (module == null) {
            return;
        }
        Field field = null;
        for (Field fd : module.getDeclaredFields()) {
            if (fd.getName().equalsIgnoreCase("_" + name)) {
                field = fd;
                break;
            }
        }
        if (field == null) {
            return;
        }
        try {
            field.setAccessible(true);
            Object target = null;
            if (!Modifier.isStatic(field.getModifiers())) {
                target = moduleInstance(ba, module);
                if (target == null) {
                    return;
                }
            }
            Class<?> type = field.getType();
            if (type == TabStripViewPager.class) {
                field.set(target, tabs);
            } else if (ObjectWrapper.class.isAssignableFrom(type)) {
                Class<?> viewType = wrappedType(type);
                if (viewType != null && !viewType.isInstance(view)) {
                    throw new RuntimeException("Layout " + file + ": view " + name + " is a "
                            + view.getClass().getSimpleName() + " but field " + field.getName() + " is a " + type.getSimpleName());
                }
                Object wrapper = field.get(target);
                if (wrapper == null) {
                    wrapper = type.getDeclaredConstructor().newInstance();
                    field.set(target, wrapper);
                }
                ((ObjectWrapper) wrapper).setObject(view);
            } else if (type.isInstance(view)) {
                field.set(target, view);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Layout " + file + ": cannot bind " + name, e);
        }
    }

    private static Class<?> moduleClass(BA ba) {
        if (ba.eventsTarget != null) {
            return ba.eventsTarget.getClass();
        }
        if (ba.className == null) {
            return null;
        }
        try {
            return Class.forName(ba.className, false, LayoutBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Object moduleInstance(BA ba, Class<?> module) throws IllegalAccessException {
        if (module.isInstance(ba.eventsTarget)) {
            return ba.eventsTarget;
        }
        if (module.isInstance(ba.activity)) {
            return ba.activity;
        }
        try {
            Field current = module.getDeclaredField("mostCurrent");
            current.setAccessible(true);
            return current.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The view class T of a wrapper class extending ViewWrapper<T>, or null. */
    private static Class<?> wrappedType(Class<?> wrapper) {
        for (Class<?> c = wrapper; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() instanceof Class
                    && ViewWrapper.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

    private static void wireEvents(final BA ba, final View view, final String event) {
        if (view instanceof CheckBox && ba.subExists(event + "_checkedchange")) {
            ((CheckBox) view).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(view, event + "_checkedchange", checked));
        }
        if (view instanceof AdapterView) {
            return;
        }
        if (ba.subExists(event + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
        }
        if (ba.subExists(event + "_longclick")) {
            view.setOnLongClickListener(v -> {
                ba.raiseEvent(v, event + "_longclick");
                return true;
            });
        }
    }

    private static void runScript(BA ba, String file, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height) {
        String pkg = ba.className != null && ba.className.contains(".")
                ? ba.className.substring(0, ba.className.lastIndexOf('.')) : ba.context.getPackageName();
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + file, true, LayoutBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
            m.invoke(null, views, width, height, BA.density);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c
                    : new RuntimeException("Designer script of " + file + " failed", c);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Designer script of " + file + " cannot run", e);
        }
    }
}
