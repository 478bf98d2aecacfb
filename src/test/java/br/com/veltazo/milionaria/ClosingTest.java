/*
 * Builds closings from the ten numbers in CHOSEN and checks both the screens and the combinatorial
 * result. Each test launches the app and picks CHOSEN and some trevos through pick. It then
 * chooses a type, either with the old fazer/acertar panels plus Gerar or with a button of the new
 * N SE N panel, and reads the games back through games(). assertClosingShown checks the
 * COMBINAÇÕES tab, the cost, the file name and the credits left. assertGuarantee brute-forces the
 * promise of the x SE y type over every subset of CHOSEN, and each built closing spends one of the
 * five first-run credits.
 */
package br.com.veltazo.milionaria;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClosingTest {
    /**
     * Bit i of a mask in assertGuarantee stands for CHOSEN[i], so 2^10 = 1024 masks cover every
     * subset of these ten numbers.
     */
    private static final int[] CHOSEN = {3, 8, 13, 19, 24, 30, 35, 41, 46, 50};

    /**
     * Taps each chosen ball once, which only selects it (a second tap would fix it), then each
     * given trevo. Both take 1-based numbers, so ball 3 is child 2 of its panel.
     */
    private static void pick(int... trevos) {
        for (int n : CHOSEN) {
            Ui.tap(main.mostCurrent._panelbolas.Get(n - 1));
        }
        for (int t : trevos) {
            Ui.tap(main.mostCurrent._panelporcentagem.Get(t - 1));
        }
    }

    /**
     * Each list item splits on "-" into eight fields: six ball numbers, then two trevos, so
     * "03-11-19-27-38-45-2-5" gives {3, 11, 19, 27, 38, 45, 2, 5}. parseInt accepts the leading
     * zero, and a row with any other field count fails at once.
     */
    private static List<int[]> games() {
        List<int[]> games = new ArrayList<>();
        for (int i = 0; i < main.mostCurrent._listviewcombinacoeslista.getSize(); i++) {
            String[] p = String.valueOf(main.mostCurrent._listviewcombinacoeslista.GetItem(i)).split("-");
            assertEquals(8, p.length);
            int[] g = new int[8];
            for (int k = 0; k < 8; k++) {
                g[k] = Integer.parseInt(p[k]);
            }
            games.add(g);
        }
        return games;
    }

    /** Every y-subset of the chosen numbers has at least x of its numbers in some game. */
    private static void assertGuarantee(List<int[]> games, int x, int y) {
        // Keeps only masks with y bits set, e.g. C(10,5) = 252 masks for y = 5; mask 0b11111 is
        // the subset {3, 8, 13, 19, 24}.
        for (int s = 0; s < 1 << CHOSEN.length; s++) {
            if (Integer.bitCount(s) != y) {
                continue;
            }
            // best is the most numbers of this subset found in any one game. With no games it
            // stays 0, so the assertion fails for any x above 0.
            int best = 0;
            for (int[] g : games) {
                int hits = 0;
                for (int i = 0; i < CHOSEN.length; i++) {
                    // Only the first six fields are ball numbers; the trevos in fields 6 and 7 are
                    // left out, so a trevo value never counts as a hit.
                    for (int k = 0; k < 6; k++) {
                        if ((s >> i & 1) == 1 && g[k] == CHOSEN[i]) {
                            hits++;
                        }
                    }
                }
                best = Math.max(best, hits);
            }
            // The failing mask is printed in binary, its rightmost digit being CHOSEN[0].
            assertTrue(x + " SE " + y + " misses subset " + Integer.toBinaryString(s), best >= x);
        }
    }

    /**
     * Checks the result screen: a fourth tab titled COMBINAÇÕES at index 1 and selected, count
     * games, and a cost of 6.0 per game with two decimals (7 games give 42.00). It also checks the
     * suggested file name and the credits left.
     */
    private static void assertClosingShown(int count, String name, String credits) {
        assertEquals("COMBINAÇÕES", main.mostCurrent._customviewtabstrip.titles.get(1));
        assertEquals(4, main.mostCurrent._customviewtabstrip.titles.size());
        assertEquals(1, main.mostCurrent._customviewtabstrip.getCurrentPage());
        assertEquals(count, main.mostCurrent._listviewcombinacoeslista.getSize());
        assertEquals(String.format("Valor do Jogo R$ %.2f", 6.0 * count), main.mostCurrent._labelcusto.getText());
        assertEquals(name, main.mostCurrent._edittextnomearquivo.getText());
        assertEquals(credits, String.valueOf(starter._kvs._get("Premio")));
    }

    @Test
    public void oldLayoutChoosesTheTypeWithItsConflictsThenGerarBuildsIt() throws Exception {
        Start.launch();
        // Only one trevo, so the first Gerar below is refused.
        pick(1);
        Ui.tap(main.mostCurrent._panelpretendo.Get(2)); // fazer 4, acertar 6
        Ui.tap(main.mostCurrent._panelseacertar.Get(3)); // acertar 3 < fazer 4
        assertEquals("Qdo Acertar Menor que Para Fazer!!! :(", ShadowToast.getTextOfLatestToast());
        // The refused acertar 3 leaves the type at 4SE6, from the fazer 4 set just before.
        assertEquals("4SE6", main.nSEn);
        Ui.tap(main.mostCurrent._panelseacertar.Get(1)); // acertar 5
        Ui.tap(main.mostCurrent._panelpretendo.Get(4)); // fazer 6 > acertar 5
        assertEquals("Para Fazer Maior que Acertar!!! :(", ShadowToast.getTextOfLatestToast());
        // After this refusal nSEn reads 2SE5; the next tap picks fazer 4 again for 4 SE 5.
        assertEquals("2SE5", main.nSEn);
        Ui.tap(main.mostCurrent._panelpretendo.Get(2)); // fazer 4: 4 SE 5

        Ui.tap(main._buttongerar.getObject()); // one trevo only
        assertEquals("Escolha pelo Menos 2 Trevos.", ShadowToast.getTextOfLatestToast());
        // A refused Gerar spends no credit and adds no tab: credits stay at 5 and three tabs
        // remain.
        assertEquals("5", String.valueOf(starter._kvs._get("Premio")));
        assertEquals(3, main.mostCurrent._customviewtabstrip.titles.size());

        // Trevo 2 makes two, the minimum the toast asks for.
        Ui.tap(main.mostCurrent._panelporcentagem.Get(1));
        Ui.tap(main._buttongerar.getObject());
        // 7 games and one credit spent, 5 to 4.
        assertClosingShown(7, "10-4SE5-7de6-0 Fixo", "4");
        List<int[]> games = games();
        // Every game carries the chosen trevos 1 and 2 in its last two fields.
        for (int[] g : games) {
            assertEquals(1, g[6]);
            assertEquals(2, g[7]);
        }
        // 4 SE 5: for any five chosen numbers, four of them share some game.
        assertGuarantee(games, 4, 5);
    }

    @Test
    public void newLayoutButtonsBuildTheirTypeAndALongTapExplainsIt() throws Exception {
        Start.launch();
        Ui.tap(main._btnlayoutnovo.getObject());
        // The new layout has 15 type buttons; each text is the matching stringNseN entry and the
        // tag holds its index. Per the test comments, index 6 is 3 SE 4, 9 is 4 SE 4 and 14 is 6
        // SE 6.
        for (int i = 0; i < 15; i++) {
            android.widget.Button b = (android.widget.Button) main._panelnsen.Get(i);
            assertEquals(main.stringNseN.get(i), b.getText().toString());
            assertEquals(i, Integer.parseInt(String.valueOf(b.getTag())));
        }
        pick(2, 5);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        // A long tap only explains the type: the dialog names it and gives its game count, and
        // credits stay at 5.
        Ui.longTap(main._panelnsen.Get(6)); // 3 SE 4
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Tipo do Fechamento: 3SE4", String.valueOf(dialog.getTitle()));
        assertTrue(String.valueOf(dialog.getMessage()), String.valueOf(dialog.getMessage()).startsWith("4 Jogos de 6 Números."));
        assertEquals("5", String.valueOf(starter._kvs._get("Premio")));

        // A plain tap on the same button builds the closing at once, without Gerar: 4 games,
        // credits 5 to 4.
        Ui.tap(main._panelnsen.Get(6));
        assertClosingShown(4, "10-3SE4-4de6-0 Fixo", "4");
        assertGuarantee(games(), 3, 4);
    }

    @Test
    public void evenOddFilterKeepsTheChosenSplitAndNaoKeepsAll() throws Exception {
        Start.launch();
        Ui.tap(main._btnlayoutnovo.getObject());
        pick(1, 6);
        // The answers are set before the tap that raises the dialogs. The checks below show the
        // positive answer to the filter question being taken, then item 3 of the split list, Par:
        // 3 Ímpar: 3.
        Ui.answer(AlertDialog.BUTTON_POSITIVE, 3);
        Ui.tap(main._panelnsen.Get(9)); // 4 SE 4: 21 games
        // The question is the second-to-last dialog shown, and the list of splits is the last.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        ShadowAlertDialog question = shadowOf((AlertDialog) shown.get(shown.size() - 2));
        assertEquals("Quer Filtrar Par-Ímpar?", String.valueOf(question.getMessage()));
        CharSequence[] splits = shadowOf((AlertDialog) shown.get(shown.size() - 1)).getItems();
        // Seven splits, as many as the possible even counts 0 to 6 in a six-number game.
        assertEquals(7, splits.length);
        assertEquals("Par: 3    Ímpar: 3", String.valueOf(splits[3]));
        List<int[]> kept = games();
        // CHOSEN has five even numbers (8, 24, 30, 46, 50) and five odd, so filtering keeps some
        // but not all of the 21 unfiltered 4 SE 4 games.
        assertTrue(kept.size() > 0 && kept.size() < 21);
        for (int[] g : kept) {
            int even = 0;
            for (int k = 0; k < 6; k++) {
                even += g[k] % 2 == 0 ? 1 : 0;
            }
            assertEquals(3, even);
        }
        // The file name carries the kept count, so it follows the filter.
        assertClosingShown(kept.size(), "10-4SE4-" + kept.size() + "de6-0 Fixo", "4");

        Ui.tap(main.mostCurrent._buttonlimpar.getObject());
        pick(1, 6);
        // A negative answer means no filter: all 21 games, and a second credit spent, 4 to 3.
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        Ui.tap(main._panelnsen.Get(9));
        assertClosingShown(21, "10-4SE4-21de6-0 Fixo", "3");
        // 4 SE 4: any four chosen numbers appear together in one game.
        assertGuarantee(games(), 4, 4);
    }

    /** Fixed numbers go into every game; 6 SE 6 then lists each 4 of the 6 variable numbers once, C(6,4) = 15 games. */
    @Test
    public void sixSeSixWithTwoFixedListsEveryGameOfTheVariableNumbers() throws Exception {
        Start.launch();
        Ui.tap(main._btnlayoutnovo.getObject());
        // Eight balls are selected, then 03 and 06 are fixed, leaving six variable numbers: 10,
        // 15, 22, 31, 40, 47.
        for (int n : new int[] {3, 6, 10, 15, 22, 31, 40, 47, 3, 6}) { // a second tap fixes 03 and 06
            Ui.tap(main.mostCurrent._panelbolas.Get(n - 1));
        }
        Ui.tap(main.mostCurrent._panelporcentagem.Get(0));
        Ui.tap(main.mostCurrent._panelporcentagem.Get(1));
        // Button 14, 6 SE 6, with both trevos chosen.
        Ui.tap(main._panelnsen.Get(14));
        List<int[]> games = games();
        assertEquals(15, games.size());
        Set<String> variable = new HashSet<>();
        for (int[] g : games) {
            String v = "";
            for (int k = 0; k < 6; k++) {
                // Collects each game's numbers other than 03 and 06. split drops the trailing
                // empty field, so four parts mean exactly two of the six fields are 3 or 6.
                v += g[k] == 3 || g[k] == 6 ? "" : g[k] + " ";
            }
            assertEquals(4, v.split(" ").length);
            variable.add(v);
        }
        // 15 games with 15 different variable parts, so no set of four repeats.
        assertEquals(15, variable.size());
    }
}
