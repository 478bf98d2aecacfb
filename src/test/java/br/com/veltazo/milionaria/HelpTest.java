/*
 * Checks which help page each help button starts. helpPageShown takes the activity intent started
 * by the last tap and builds the help activity from it. It then waits for that activity's WebView
 * to load a URL and checks that the URL names an asset that is not empty. The test opens help from
 * tab 2, then statistics, then help again.
 */
package br.com.veltazo.milionaria;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /** The help screen started by the last tap, built from its intent: the URL its WebView loads. */
    private static String helpPageShown(ActivityController<main> app) throws Exception {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call sees
        // the one started by the latest tap.
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(helpactiv.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the next activity itself, so it is built here from the
        // captured intent.
        Robolectric.buildActivity(helpactiv.class, intent).setup();
        Start.idle(() -> helpactiv.mostCurrent._helpview != null
                && shadowOf((WebView) helpactiv.mostCurrent._helpview.getObject()).getLastLoadedUrl() != null, 5000);
        String url = shadowOf((WebView) helpactiv.mostCurrent._helpview.getObject()).getLastLoadedUrl();
        // Strips the asset URL prefix, leaving e.g. help0.html.
        String asset = url.substring("file:///android_asset/".length());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // Reading one byte proves the asset exists and is not empty.
            assertTrue(asset, page.read() >= 0);
        }
        return url;
    }

    /** Ajuda opens help page 0 on a tab and right after Estatística, which opens page 5. */
    @Test
    public void helpOpensPage0AndStatisticsPage5() throws Exception {
        ActivityController<main> app = Start.launch();
        main m = main.mostCurrent;
        CheckTest.tab(2);
        Ui.tap(m._actionimghelp.getObject());
        assertEquals("file:///android_asset/help0.html", helpPageShown(app));

        Ui.tap(m._actionimgestatistica.getObject());
        assertEquals("file:///android_asset/help5.html", helpPageShown(app));
        // Help after statistics still opens page 0.
        Ui.tap(m._actionimghelp.getObject());
        assertEquals("file:///android_asset/help0.html", helpPageShown(app));
    }
}
