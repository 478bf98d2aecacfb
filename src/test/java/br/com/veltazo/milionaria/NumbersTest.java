/*
 * Covers the ball board and the trevo row. A ball's state is read from its text color and
 * background image: a tap cycles it from free to selected to fixed and back. counts() reads the
 * three counters, and counts(int, int, int) builds the expected text, where selected is variable
 * plus fixed. The limits checked are four fixed balls, twenty selected, Gerar from six selected
 * and two trevos. A long tap on ball 6 to 20 picks that many at random, and a long tap on ball 01
 * or the Limpa button clears the board.
 */
package br.com.veltazo.milionaria;

import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 50 balls, random picks and clearing, the trevos. */
@RunWith(RobolectricTestRunner.class)
public class NumbersTest {
    /**
     * Text colors the app gives selected and fixed balls; marked() finds balls by them.
     */
    private static final int SELECTED = -2;
    private static final int FIXED = -1;

    /**
     * 1-based: ball(5) is the fifth child.
     */
    private static Button ball(int n) {
        return (Button) main.mostCurrent._panelbolas.Get(n - 1);
    }

    private static Button trevo(int n) {
        return (Button) main.mostCurrent._panelporcentagem.Get(n - 1);
    }

    /**
     * == compares identity, so this is true only when the background bitmap and the loaded one are
     * the same object.
     */
    private static boolean shows(Button b, String image) throws Exception {
        return ((BitmapDrawable) b.getBackground()).getBitmap()
                == Common.LoadBitmap(File.getDirAssets(), image).getObject();
    }

    private static String counts() {
        main m = main.mostCurrent;
        return m._labelselecionados.getText() + " | " + m._labelvariados.getText() + " | " + m._labelfixados.getText();
    }

    private static String counts(int selected, int variable, int fixed) {
        return "Selecionados: " + selected + " | Variáveis: " + variable + " | Fixos: " + fixed;
    }

    /**
     * Scans all 50 balls.
     */
    private static TreeSet<Integer> marked(int color) {
        TreeSet<Integer> set = new TreeSet<>();
        for (int n = 1; n <= 50; n++) {
            if (ball(n).getCurrentTextColor() == color) {
                set.add(n);
            }
        }
        return set;
    }

    private static boolean gerarEnabled() {
        return ((Button) main._buttongerar.getObject()).isEnabled();
    }

    @Test
    public void tapSelectsThenFixesThenFreesABall() throws Exception {
        Start.launch();
        Button b = ball(5);
        Ui.tap(b);
        assertEquals(SELECTED, b.getCurrentTextColor());
        assertTrue(shows(b, "bolaselecionado.png"));
        assertEquals(counts(1, 1, 0), counts());
        Ui.tap(b);
        assertEquals(FIXED, b.getCurrentTextColor());
        assertTrue(shows(b, "bolafixo.png"));
        assertEquals(counts(1, 0, 1), counts());
        Ui.tap(b);
        // A freed ball goes back to text color 0xFF000000 and the normal image.
        assertEquals(0xFF000000, b.getCurrentTextColor());
        assertTrue(shows(b, "bolanormal.png"));
        assertEquals(counts(0, 0, 0), counts());
    }

    @Test
    public void atMostFourFixedAndTwentySelectedAndGerarFromSix() throws Exception {
        Start.launch();
        // Five selected balls are not enough for Gerar; the sixth enables it.
        for (int n = 1; n <= 5; n++) {
            Ui.tap(ball(n));
        }
        assertFalse(gerarEnabled());
        Ui.tap(ball(6));
        assertTrue(gerarEnabled());
        // Second taps fix balls 1 to 4; ball 5 would be a fifth fixed ball, so it stays selected.
        for (int n = 1; n <= 5; n++) {
            Ui.tap(ball(n));
        }
        assertEquals(SELECTED, ball(5).getCurrentTextColor());
        assertFalse(shows(ball(5), "bolafixo.png"));
        assertEquals(counts(6, 2, 4), counts());
        // Balls 7 to 20 bring the total to 20; ball 21 is refused and stays free.
        for (int n = 7; n <= 21; n++) {
            Ui.tap(ball(n));
        }
        assertEquals(0xFF000000, ball(21).getCurrentTextColor());
        assertEquals(counts(20, 16, 4), counts());
        // Freeing fixed ball 1 leaves room, so ball 5 is now fixed: 19 selected, 4 of them fixed.
        Ui.tap(ball(1));
        Ui.tap(ball(5));
        assertEquals(FIXED, ball(5).getCurrentTextColor());
        assertEquals(counts(19, 15, 4), counts());
        // With 19 selected, ball 21 is accepted.
        Ui.tap(ball(21));
        assertEquals(counts(20, 16, 4), counts());
    }

    @Test
    public void longTapPicksThatManyAndBall01OrLimparClears() throws Exception {
        Start.launch();
        // Ball 30 is fixed first; the long tap below leaves no fixed ball.
        Ui.tap(ball(30));
        Ui.tap(ball(30));
        Ui.longTap(ball(6));
        assertEquals(6, marked(SELECTED).size());
        assertTrue(marked(FIXED).isEmpty());
        assertEquals(counts(6, 6, 0), counts());
        assertTrue(gerarEnabled());
        Ui.longTap(ball(20));
        assertEquals(20, marked(SELECTED).size());
        assertEquals(counts(20, 20, 0), counts());
        // Long taps on 21 and on 5 leave the twenty picks as they are.
        Ui.longTap(ball(21));
        Ui.longTap(ball(5));
        assertEquals(counts(20, 20, 0), counts());
        // A long tap on ball 01 clears everything, down to ball 50's image.
        Ui.longTap(ball(1));
        assertTrue(marked(SELECTED).isEmpty());
        assertTrue(shows(ball(50), "bolanormal.png"));
        assertEquals(counts(0, 0, 0), counts());
        assertFalse(gerarEnabled());
        Ui.longTap(ball(12));
        // Ball 2 is tapped twice whether or not it was among the twelve drawn, so Limpa must clear
        // both selected and fixed marks.
        Ui.tap(ball(2));
        Ui.tap(ball(2));
        Ui.tap(main._buttonlimpabolas.getObject());
        assertTrue(marked(SELECTED).isEmpty() && marked(FIXED).isEmpty());
        assertEquals(counts(0, 0, 0), counts());
        assertFalse(gerarEnabled());
    }

    @Test
    public void randomPicksReachEveryBallFrom01To50() throws Exception {
        Start.launch();
        TreeSet<Integer> seen = new TreeSet<>();
        // Up to 40 draws of 20, stopping early once all 50 balls have been seen.
        for (int i = 0; i < 40 && seen.size() < 50; i++) {
            Ui.longTap(ball(20));
            seen.addAll(marked(SELECTED));
        }
        TreeSet<Integer> missing = new TreeSet<>();
        for (int n = 1; n <= 50; n++) {
            if (!seen.contains(n)) {
                missing.add(n);
            }
        }
        assertTrue("never drawn in 40 long taps on 20: " + missing, missing.isEmpty());
    }

    @Test
    public void trevosSelectFreeAndNeverPassTheLimit() throws Exception {
        Start.launch();
        // Two trevos at most.
        assertEquals(2, geral.qtdNrTrevos);
        Ui.tap(trevo(1));
        assertEquals("S", trevo(1).getTag());
        assertTrue(shows(trevo(1), "trevo_on.png"));
        // Trevo 3 makes two, so trevo 5 is refused and stays off.
        Ui.tap(trevo(3));
        Ui.tap(trevo(5));
        assertEquals("N", trevo(5).getTag());
        assertTrue(shows(trevo(5), "trevo_off.png"));
        assertEquals(2, geral.NrSelecionadoTrevo);
        // Freeing trevo 1 makes room for 5, and SubstitutoTrevo then holds the chosen trevos, 3
        // and 5.
        Ui.tap(trevo(1));
        assertEquals("N", trevo(1).getTag());
        assertTrue(shows(trevo(1), "trevo_off.png"));
        Ui.tap(trevo(5));
        assertEquals("S", trevo(5).getTag());
        assertTrue(shows(trevo(5), "trevo_on.png"));
        assertEquals("[3, 5]", geral.SubstitutoTrevo.toString());
    }
}
