/*
 * Checks a first launch: five credits and three tabs whose strip fits on screen with their titles
 * shown. It also checks the newest draw, 12, is stored as UltimoConcurso and cached under its own
 * number.
 */
package br.com.veltazo.milionaria;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunGivesFiveCreditsShowsTheTabsAndCachesTheNewestDraw() throws Exception {
        ActivityController<main> app = Start.launch();
        assertEquals("5", starter._kvs._get("Premio"));
        assertEquals(3, main.mostCurrent._customviewtabstrip.titles.size());
        View tabs = main.mostCurrent._customviewtabstrip.getBase();
        // The strip's bottom edge must not pass its parent's height.
        assertTrue("the tab strip ends on the screen", tabs.getBottom() <= ((View) tabs.getParent()).getHeight());
        List<String> texts = new ArrayList<>();
        // Gathers the text of every view in the window, so the titles are found wherever they sit.
        Start.collectTexts(app.get().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("NÚMEROS", "MEUS JOGOS", "CONFERIR")));
        assertEquals("12", starter._kvs._get("UltimoConcurso"));
        assertTrue(String.valueOf(starter._kvs._get("12")).contains("'listaDezenas':['03','11','19','27','38','45']"));
    }
}
