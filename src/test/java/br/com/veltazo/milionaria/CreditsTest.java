/*
 * Drives the app with no credits left. A refused action opens a dialog offering a rewarded video,
 * and the reward queued here through RewardedAd.queueForTest sets the new credits.
 * answerOutOfCredits is the shared step: it asserts the dialog text, presses a button and waits
 * for the app. The file also checks that the banner ad ends at the bottom edge of the activity
 * view, and that the back key first returns to tab 0, then clears the selection and finishes.
 */
package br.com.veltazo.milionaria;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import anywheresoftware.b4a.Msgbox;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Out of credits and the rewarded video, the banner at start, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {
    /** Asserts the out-of-credits dialog is open, taps one of its buttons and lets the app react. */
    private static void answerOutOfCredits(int button) {
        // Msgbox.current holds the dialog on screen; it must be null after the click, so the
        // dialog has been closed and released.
        AlertDialog dialog = (AlertDialog) Msgbox.current;
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("Seus Bônus acabaram, Assistir um vídeo para repor?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        Ui.idle();
        assertNull(Msgbox.current);
    }

    @Test
    public void outOfCreditsOffersAVideoWhoseRewardSetsTheCredits() throws Exception {
        Start.launch();
        // A saved bet in the same eight-field form as a listed game, so the saved list has one
        // item to open.
        Files.write(Paths.get(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "aposta.txt"),
                List.of("03-11-19-27-38-45-2-5"));
        // Stored as the number 0 but read back below as the text "0".
        starter._kvs._put("Premio", 0);
        // A long tap on ball 6 picks six random balls, enough to enable Gerar.
        Ui.longTap(main.mostCurrent._panelbolas.Get(5));
        Ui.tap(main.mostCurrent._panelporcentagem.Get(0));
        Ui.tap(main.mostCurrent._panelporcentagem.Get(1));
        Ui.tap(main._buttongerar.getObject());
        // The positive button builds nothing: credits stay at 0, there is no fourth tab and no
        // toast.
        answerOutOfCredits(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", starter._kvs._get("Premio"));
        assertEquals(3, main.mostCurrent._customviewtabstrip.titles.size());
        assertEquals(0, ShadowToast.shownToastCount());

        CheckTest.tab(1);
        shadowOf((ListView) main.mostCurrent._listviewapostassalvo.getObject()).performItemClick(0);
        Ui.idle();
        // Queues a reward of 3 for the next video.
        RewardedAd.queueForTest(3, "Bonus");
        Ui.tap(main.mostCurrent._buttonconferir.getObject());
        // The neutral button asks for the video: a loading toast shows, the screen stays on tab 1
        // and credits are still 0.
        answerOutOfCredits(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Aguarde... carregando anúncio!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, main.mostCurrent._customviewtabstrip.getCurrentPage());
        assertEquals("0", starter._kvs._get("Premio"));

        Ui.tap(main.mostCurrent._buttonimprimir.getObject());
        answerOutOfCredits(AlertDialog.BUTTON_NEUTRAL);
        // Asking for the video again lets the queued reward arrive; waits up to 5000 ms for
        // credits to read "3".
        Start.idle(() -> "3".equals(starter._kvs._get("Premio")), 5000);
        // Only one toast in the whole test, the loading one.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theBannerSitsAtTheBottomOfTheScreen() throws Exception {
        Start.launch();
        Ui.idle();
        View banner = main.mostCurrent._bannerad.getObject();
        View screen = main.mostCurrent._activity.getObject();
        // The banner is a direct child of the activity's root view, and its bottom edge equals
        // that view's height.
        assertSame(screen, banner.getParent());
        assertTrue(banner.getHeight() > 0);
        assertEquals(screen.getHeight(), banner.getTop() + banner.getHeight());
    }

    @Test
    public void backReturnsToTheFirstTabThenResetsTheSelectionAndCloses() throws Exception {
        ActivityController<main> app = Start.launch();
        CheckTest.tab(1);
        // From tab 1, back only goes to tab 0 and the activity keeps running.
        back(app);
        assertEquals(0, main.mostCurrent._customviewtabstrip.getCurrentPage());
        assertFalse(app.get().isFinishing());

        Ui.tap(main.mostCurrent._panelbolas.Get(4));
        Ui.tap(main.mostCurrent._panelbolas.Get(5));
        assertEquals(2, geral.NrSelecionado);
        // On tab 0 with two balls selected, one back press both clears the selection and finishes
        // the activity.
        back(app);
        assertEquals(0, geral.NrSelecionado);
        assertTrue(app.get().isFinishing());
    }

    /**
     * Sends a full key press, down then up, and lets the app handle it before the caller asserts.
     */
    private static void back(ActivityController<main> app) {
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Ui.idle();
    }
}
