/*
 * Shows a help page in a WebView. onCreate sets an empty BALayout as content and polls every 5 ms
 * until it has a width, then builds the activity's BA and wrapper and raises activity_create. That
 * handler loads the "helplay" layout and points the WebView at the asset page picked by
 * geral._positionPagina.
 */
package br.com.veltazo.milionaria;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Help and statistics screen: one WebView showing the asset page help<geral._positionPagina>.html.
 */
public class helpactiv extends Activity implements B4AActivity {
    /**
     * Set in onCreate and checked by the poll, so a runnable left behind by an older instance
     * stops.
     */
    public static helpactiv mostCurrent;
    public static BA processBA;
    /**
     * True only until the first activity_create of the process, which receives it as firstTime.
     */
    static boolean isFirst = true;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public ConcreteViewWrapper _helpview = null;

    public static Class<?> getObject() {
        return helpactiv.class;
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("helplay", mostCurrent.activityBA);
        ((WebView) mostCurrent._helpview.getObject())
                .loadUrl("file:///android_asset/help" + geral._positionPagina + ".html");
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Created once per process, so every later instance of this activity shares the same
        // process BA.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "br.com.veltazo.milionaria", "br.com.veltazo.milionaria.helpactiv");
            processBA.loadHtSubs(this.getClass());
        }
        layout = new BALayout(this);
        setContentView(layout);
        BA.handler.postDelayed(waitForLayout, 5);
    }

    // The layout is loaded once the root has its size, as main does.
    private final Runnable waitForLayout = new Runnable() {
        @Override
        public void run() {
            // A newer instance has taken over, so this one stops polling and never raises
            // activity_create.
            if (mostCurrent != helpactiv.this) {
                return;
            }
            // A width of 0 means the root is not laid out yet, so the runnable posts itself again
            // in 5 ms.
            if (layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            activityBA = new BA(helpactiv.this, layout, processBA, "br.com.veltazo.milionaria", "br.com.veltazo.milionaria.helpactiv");
            _activity = new ActivityWrapper(activityBA, "activity");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
        }
    };

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }
}
