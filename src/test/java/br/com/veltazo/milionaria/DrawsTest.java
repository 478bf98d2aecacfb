/*
 * Steps through previous and next draws on the CONFERIR tab and checks where each draw comes from.
 * step taps and waits for the label when a download may be needed. A plain tap followed by an
 * immediate assertion shows the draw was read from the key-value cache. Draw 12 is the newest and
 * is cached at launch; the second test restarts the app and checks cached draws and the fallback
 * for a draw never cached.
 */
package br.com.veltazo.milionaria;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Previous and next draw on CONFERIR, downloaded once and then read from the cache, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class DrawsTest {
    /**
     * Label text, e.g. "Conc: 11".
     */
    private static String shown() {
        return String.valueOf(main.mostCurrent._labelconcursonumero.getText());
    }

    /** Taps the button and waits until the screen shows that draw (a download ends on the main looper). */
    private static void step(Object button, String expected) throws Exception {
        Ui.tap(button);
        Start.idle(() -> shown().equals("Conc: " + expected), 10000);
    }

    @Test
    public void previousDownloadsAndCachesNextReadsTheCacheAndBothStopAtTheEnds() throws Exception {
        Start.launch();
        CheckTest.tab(2);
        Object previous = main.mostCurrent._buttonconcursoanterior.getObject();
        Object next = main.mostCurrent._buttonconcursoposterior.getObject();
        // Draw 11 is not cached before the first Anterior.
        assertNull(starter._kvs._get("11"));
        step(previous, "11");
        // The download is stored under the draw number as key, with its six numbers.
        assertTrue(String.valueOf(starter._kvs._get("11")),
                String.valueOf(starter._kvs._get("11")).contains("'listaDezenas':['07','28','31','40','43','46']"));
        // Going next to 12 is asserted without waiting, so it comes from the cache.
        Ui.tap(next);
        assertEquals("Conc: 12", shown());
        // At the newest draw the next button changes nothing: both label and current draw stay at
        // 12.
        Ui.tap(next);
        assertEquals("12", main._concursoposterioranterior);
        assertEquals("Conc: 12", shown());

        // Down to draw 1, each step waiting for its download.
        for (int n = 11; n >= 1; n--) {
            step(previous, String.valueOf(n));
        }
        // Previous at draw 1 leaves both label and current draw at 1.
        Ui.tap(previous);
        Start.idle(() -> true, 300);
        assertEquals("1", main._concursoposterioranterior);
        assertEquals("Conc: 1", shown());
        // Draw 2 was cached on the way down, so it shows at once.
        Ui.tap(next);
        assertEquals("Conc: 2", shown());
    }

    @Test
    public void offlineTheCachedDrawsStillShowAndAnUncachedOneFallsBackToTheNewest() throws Exception {
        ActivityController<main> app = Start.launch();
        CheckTest.tab(2);
        step(main.mostCurrent._buttonconcursoanterior.getObject(), "11");
        // The activity is torn down and the store closed, so the relaunch opens the store again.
        app.pause().stop().destroy();
        starter._kvs._close();

        Start.launch("");
        // After the relaunch the current draw is the newest cached one, 12.
        assertEquals("12", main._concursoposterioranterior);
        CheckTest.tab(2);
        Object previous = main.mostCurrent._buttonconcursoanterior.getObject();
        Object next = main.mostCurrent._buttonconcursoposterior.getObject();
        Ui.tap(previous);
        assertEquals("Conc: 11", shown());
        Ui.tap(next);
        assertEquals("Conc: 12", shown());
        // Two previous taps: 11 from the cache, then 10, never cached, falls back to the newest,
        // 12; UltimoConcurso stays 12.
        Ui.tap(previous);
        Ui.tap(previous);
        assertEquals("12", main._concursoposterioranterior);
        assertEquals("12", starter._kvs._get("UltimoConcurso"));
    }
}
