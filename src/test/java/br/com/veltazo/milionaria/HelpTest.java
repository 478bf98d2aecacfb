package br.com.veltazo.milionaria;

import android.content.Intent;
import android.view.ViewGroup;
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
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(helpactiv.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(helpactiv.class, intent).setup();
        Start.idle(() -> helpactiv.mostCurrent._helpview != null
                && shadowOf((WebView) helpactiv.mostCurrent._helpview.getObject()).getLastLoadedUrl() != null, 5000);
        String url = shadowOf((WebView) helpactiv.mostCurrent._helpview.getObject()).getLastLoadedUrl();
        String asset = url.substring("file:///android_asset/".length());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            assertTrue(asset, page.read() >= 0);
        }
        return url;
    }

    /** Job 16: help opens the page of the current tab (0, 1, 2), statistics page 5. */
    @Test
    public void helpOpensThePageOfTheCurrentTabAndStatisticsPage5() throws Exception {
        ActivityController<main> app = Start.launch();
        main m = main.mostCurrent;
        ViewGroup tabs = (ViewGroup) m._customviewtabstrip.tabStrip.getChildAt(0);
        for (int tab = 0; tab < 3; tab++) {
            Ui.tap(tabs.getChildAt(tab));
            assertEquals(tab, m._customviewtabstrip.getCurrentPage());
            Ui.tap(m._actionimghelp.getObject());
            assertEquals(tab, geral._positionPagina);
            if (tab < 2) {
                assertEquals(helpactiv.class.getName(),
                        shadowOf(app.get()).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertEquals("file:///android_asset/help2.html", helpPageShown(app));

        Ui.tap(m._actionimgestatistica.getObject());
        assertEquals(5, geral._positionPagina);
        assertEquals("file:///android_asset/help5.html", helpPageShown(app));

        // with COMBINAÇÕES inserted there are four tabs, and help still opens an existing page
        BetsTest.closing(1);
        assertEquals(4, m._customviewtabstrip.titles.size());
        // (NÚMEROS would remove COMBINAÇÕES again)
        for (int tab = 1; tab < 4; tab++) {
            CheckTest.tab(tab);
            assertEquals(tab, m._customviewtabstrip.getCurrentPage());
            Ui.tap(m._actionimghelp.getObject());
            helpPageShown(app);
        }
    }
}
