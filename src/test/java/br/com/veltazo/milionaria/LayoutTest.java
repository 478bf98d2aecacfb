/*
 * Checks the switch between the old fazer/acertar layout and the new N SE N layout, and its stored
 * key "Antigo": Sim for old, Nao for new. It also checks what a restart keeps. newLayoutShown
 * reads the visibility of both layouts' views together, so a half-switched screen fails the test.
 */
package br.com.veltazo.milionaria;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The layout switch is stored, and what survives a restart: credits and layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    private static boolean visible(ViewWrapper<?> view) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        return ((View) view.getObject()).getVisibility() == View.VISIBLE;
    }

    /** True when the N SE N layout is on screen, false for the old one; fails on a mix. */
    private static boolean newLayoutShown() {
        // Some of these views are static fields of main and others belong to main.mostCurrent;
        // both groups must agree.
        boolean shown = visible(main._panelnsen);
        assertEquals(shown, visible(main._labelexplicansen));
        assertEquals(shown, visible(main._btnlayoutantigo));
        assertEquals(!shown, visible(main._btnlayoutnovo));
        assertEquals(!shown, visible(main._buttongerar));
        assertEquals(!shown, visible(main.mostCurrent._labelquerofazer));
        assertEquals(!shown, visible(main.mostCurrent._labelquandoacertar));
        return shown;
    }

    @Test
    public void switchingLayoutsIsStoredAndShownAfterARestart() throws Exception {
        ActivityController<main> app = Start.launch();
        // A fresh install starts on the old layout.
        assertFalse(newLayoutShown());
        Ui.tap(main._btnlayoutnovo.getObject());
        assertTrue(newLayoutShown());
        assertEquals("Nao", starter._kvs._get("Antigo"));
        Ui.tap(main._btnlayoutantigo.getObject());
        assertFalse(newLayoutShown());
        assertEquals("Sim", starter._kvs._get("Antigo"));
        Ui.tap(main._btnlayoutnovo.getObject());
        // The layout was switched to new just before the restart, so new must come back.
        Start.restart(app);
        assertTrue(newLayoutShown());
        assertEquals("Nao", starter._kvs._get("Antigo"));
    }

    @Test
    public void aSpentCreditAndTheOldLayoutChoiceSurviveARestart() throws Exception {
        ActivityController<main> app = Start.launch();
        assertEquals("5", starter._kvs._get("Premio"));
        Ui.tap(main._btnlayoutnovo.getObject());
        // Back to the old layout before building.
        Ui.tap(main._btnlayoutantigo.getObject());
        for (int i = 0; i < 6; i++) {
            // Balls 1, 8, 15, 22, 29 and 36: child indices 0 to 35 in steps of 7.
            Ui.tap(main.mostCurrent._panelbolas.Get(i * 7));
        }
        Ui.tap(main.mostCurrent._panelporcentagem.Get(0));
        Ui.tap(main.mostCurrent._panelporcentagem.Get(1));
        Ui.tap(main._buttongerar.getObject());
        // Building spends a credit, 5 to 4.
        assertEquals("4", starter._kvs._get("Premio"));
        assertTrue(main.mostCurrent._listviewcombinacoeslista.getSize() > 0);
        // Both the spent credit and the old-layout choice must persist.
        Start.restart(app);
        assertEquals("4", starter._kvs._get("Premio"));
        assertEquals("Sim", starter._kvs._get("Antigo"));
        assertFalse(newLayoutShown());
    }
}
