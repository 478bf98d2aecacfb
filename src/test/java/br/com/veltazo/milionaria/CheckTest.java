/*
 * Robolectric tests of the CONFERIR tab. checkSavedBet launches the app, writes a three-game bet
 * file, selects it in MEUS JOGOS and taps Conferir. The tests then read the result list, the ball
 * tags and the hit-count labels. Against the newest draw, SENA is expected to hit six numbers,
 * DUQUE two and ONE one.
 */
package br.com.veltazo.milionaria;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking a saved bet on CONFERIR, by the newest draw or by hand, and exporting it. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {
    /**
     * Each game is six two-digit numbers followed by two trevos, joined with hyphens.
     */
    private static final String SENA = "03-11-19-27-38-45-2-5", ONE = "01-02-03-04-05-06-1-3", DUQUE = "03-11-20-21-22-23-2-4";

    /** Saves a bet of three games, selects it in MEUS JOGOS and taps Conferir. */
    private static ActivityController<main> checkSavedBet() throws Exception {
        ActivityController<main> app = Start.launch();
        Files.write(Paths.get(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "aposta.txt"),
                List.of(SENA, ONE, DUQUE));
        tab(1);
        // The bet is expected first in the list, so the click at position 0 selects it.
        assertEquals("aposta", main.mostCurrent._listviewapostassalvo.GetItem(0));
        shadowOf((ListView) main.mostCurrent._listviewapostassalvo.getObject()).performItemClick(0);
        // Lets the main-looper work posted by the click finish before Conferir is tapped.
        Ui.idle();
        Ui.tap(main.mostCurrent._buttonconferir.getObject());
        return app;
    }

    static void tab(int index) {
        ViewGroup tabs = (ViewGroup) main.mostCurrent._customviewtabstrip.tabStrip.getChildAt(0);
        Ui.tap(tabs.getChildAt(index));
    }

    private static View ball(String number) {
        // Panels are indexed from 0, so "03" maps to index 2.
        return (View) main.mostCurrent._panelbolasresult.Get(Integer.parseInt(number) - 1);
    }

    private static List<String> marked() {
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            View b = (View) main.mostCurrent._panelbolasresult.Get(i);
            // The tests read a tag of "S" as marked and "N" as unmarked.
            if ("S".equals(b.getTag())) {
                marked.add(String.format("%02d", i + 1));
            }
        }
        return marked;
    }

    private static List<String> results() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < main.mostCurrent._listviewcombinacoesresult.getSize(); i++) {
            items.add(main.mostCurrent._listviewcombinacoesresult.GetItem(i));
        }
        return items;
    }

    @Test
    public void conferirSpendsACreditMarksTheNewestDrawAndListsPrizedOrAllGames() throws Exception {
        checkSavedBet();
        // The store returns text, so the count is compared as "4".
        assertEquals("4", starter._kvs._get("Premio"));
        assertEquals(2, main.mostCurrent._customviewtabstrip.getCurrentPage());
        // The draw's number and its six balls are expected to be shown and marked.
        assertEquals("Conc: 12", main.mostCurrent._labelconcursonumero.getText());
        assertEquals(List.of("03", "11", "19", "27", "38", "45"), marked());
        // Three closing lines that follow the listed games.
        List<String> closing = List.of("  ", " Boa Sorte!  ", "  ");
        List<String> prized = new ArrayList<>(List.of("001- " + SENA + " - 6 Acertos", "003- " + DUQUE + " - 2 Acertos"));
        prized.addAll(closing);
        assertEquals(prized, results());
        // Hit labels are expected to be a name, CRLF, three spaces and the count.
        assertEquals("Sena\r\n   1", main.mostCurrent._label15pontos.getText());
        assertEquals("Duque\r\n   1", main.mostCurrent._label11pontos.getText());
        assertEquals("Quina\r\n   0", main.mostCurrent._label14pontos.getText());
        // the trevos of the last game with a hit, DUQUE, which holds one of the drawn 2 and 5
        assertEquals("Trevos\r\n   1", main.mostCurrent._labeltrevos.getText());

        // Mostrar todas adds ONE, the game without a prize, and a second tap removes it again.
        Ui.tap(main.mostCurrent._checkboxmostrartodas.getObject());
        List<String> all = new ArrayList<>(List.of("001- " + SENA + " - 6 Acertos", "002- " + ONE + " - 1 Acertos",
                "003- " + DUQUE + " - 2 Acertos"));
        all.addAll(closing);
        assertEquals(all, results());
        Ui.tap(main.mostCurrent._checkboxmostrartodas.getObject());
        assertEquals(prized, results());
    }

    @Test
    public void byHandTheCheckNeedsExactlySixOwnNumbersAndLimparClears() throws Exception {
        checkSavedBet();
        View check = main.mostCurrent._buttongeraresult.getObject();
        // "03" is already marked from the draw, so this tap unmarks it and leaves five, which
        // disables the check.
        Ui.tap(ball("03"));
        assertEquals("N", ball("03").getTag());
        assertFalse(check.isEnabled());
        // Marking "01" brings the count back to six and enables the check.
        Ui.tap(ball("01"));
        assertTrue(check.isEnabled());
        // A seventh number is refused, so "02" stays "N".
        Ui.tap(ball("02"));
        assertEquals("N", ball("02").getTag());
        assertEquals(List.of("01", "11", "19", "27", "38", "45"), marked());

        // Own numbers 01, 11, 19, 27, 38 and 45 give these hits: SENA 5 (all but 03), ONE 1 (01)
        // and DUQUE 1 (11).
        Ui.tap(check);
        assertEquals(List.of(SENA + " - Seus Números= 5 ->Acertos", ONE + " - Seus Números= 1 ->Acertos",
                DUQUE + " - Seus Números= 1 ->Acertos", "  ", " Boa Sorte!  ", "  "), results());
        // The 5 hits of SENA count as one Quina, and the draw's trevos still apply.
        assertEquals("Quina\r\n   1", main.mostCurrent._label14pontos.getText());
        assertEquals("Trevos\r\n   1", main.mostCurrent._labeltrevos.getText());

        // Limpar unmarks every ball, resets the labels and disables both the check and the export.
        Ui.tap(main.mostCurrent._buttonlimparesult.getObject());
        assertEquals(List.of(), marked());
        assertEquals("Sena: 0", main.mostCurrent._label15pontos.getText());
        assertFalse(check.isEnabled());
        assertFalse(main.mostCurrent._buttonexportresult.getObject().isEnabled());

        // Limpar also drops the draw's trevos: own numbers are then checked with none
        for (String n : List.of("03", "11", "19", "27", "38", "08")) {
            Ui.tap(ball(n));
        }
        // With 03, 11, 19, 27, 38 and 08, the hits are SENA 5, ONE 1 (03) and DUQUE 2 (03 and 11).
        Ui.tap(check);
        assertEquals(List.of(SENA + " - Seus Números= 5 ->Acertos", ONE + " - Seus Números= 1 ->Acertos",
                DUQUE + " - Seus Números= 2 ->Acertos", "  ", " Boa Sorte!  ", "  "), results());
        assertEquals("Trevos\r\n   0", main.mostCurrent._labeltrevos.getText());
    }

    @Test
    public void exportSendsTheListedLinesWithoutTheClosingOnes() throws Exception {
        ActivityController<main> app = checkSavedBet();
        Ui.tap(main.mostCurrent._buttonexportresult.getObject());
        // The send intent arrives wrapped in a chooser.
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The export holds the listed prize lines and then its own closing line in place of the
        // three on screen.
        assertEquals("001- " + SENA + " - 6 Acertos\n003- " + DUQUE + " - 2 Acertos\nBoa Sorte, não esqueça os Pobres!\n",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // A check by hand lists no closing lines: its export must still carry every checked game.
        Ui.tap(ball("03"));
        // After "03" is unmarked and "01" marked, the own numbers match the earlier check by hand.
        Ui.tap(ball("01"));
        Ui.tap(main.mostCurrent._buttongeraresult.getObject());
        Ui.tap(main.mostCurrent._buttonexportresult.getObject());
        send = shadowOf(app.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith(SENA + " - Seus Números= 5 ->Acertos\n" + ONE + " - Seus Números= 1 ->Acertos\n"
                        + DUQUE + " - Seus Números= 1 ->Acertos\n"));
    }
}
