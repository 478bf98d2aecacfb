/*
 * Robolectric tests of saving, naming, listing, sharing and deleting bets in main. Each test
 * starts the app with Start.launch() and builds a closing through the UI with closing(). It then
 * checks both the screen state and the .txt files in the internal directory, which read() opens by
 * bet name.
 */
package br.com.veltazo.milionaria;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BetsTest {
    /**
     * The internal files directory, set by each test after launch; read() resolves bet names
     * against it.
     */
    private File dir;

    /** Six balls from the given one, trevos 1 and 2, Gerar: a 2 SE 6 closing of one game. */
    static String closing(int firstBall) {
        main m = main.mostCurrent;
        // Balls are numbered from 1 on screen but indexed from 0 in _panelbolas, so firstBall 11
        // taps indices 10 to 15.
        for (int b = firstBall; b < firstBall + 6; b++) {
            Ui.tap(m._panelbolas.Get(b - 1));
        }
        // Panels 0 and 1 are trevos 1 and 2.
        Ui.tap(m._panelporcentagem.Get(0));
        Ui.tap(m._panelporcentagem.Get(1));
        Ui.tap(main._buttongerar.getObject());
        // After Gerar, the second tab is expected to become the combinations list, holding exactly
        // one game.
        assertEquals("COMBINAÇÕES", m._customviewtabstrip.titles.get(1));
        assertEquals(1, m._listviewcombinacoeslista.getSize());
        return m._listviewcombinacoeslista.GetItem(0);
    }

    private List<String> read(String name) throws Exception {
        // Each line of a bet file is one saved game.
        return Files.readAllLines(new File(dir, name + ".txt").toPath());
    }

    private static List<String> items(anywheresoftware.b4a.objects.ListViewWrapper list) {
        List<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < list.getSize(); i++) {
            items.add(list.GetItem(i));
        }
        return items;
    }

    /** Salvar under the suggested name; the same name again asks: "Sim" replaces, "Não" saves as name-N. */
    @Test
    public void savingUnderTheSuggestedNameReplacesOrRenamesAnExistingBet() throws Exception {
        Start.launch();
        dir = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        main m = main.mostCurrent;
        String game = closing(1);
        // Balls 01 to 06 and trevos 1 and 2, joined with hyphens.
        assertEquals("01-02-03-04-05-06-1-2", game);
        String name = m._edittextnomearquivo.getText();
        assertEquals("6-2SE6-1de6-0 Fixo", name);
        // Salvar with the suggested name, before any name has been typed.
        Ui.tap(m._buttonsalvarlista.getObject());
        assertEquals(List.of(game), read(name));
        // After saving, the tabs are expected to return to MEUS JOGOS with it selected, and the
        // generated list to be emptied.
        assertEquals(List.of("NÚMEROS", "MEUS JOGOS", "CONFERIR"), m._customviewtabstrip.titles);
        assertEquals(1, m._customviewtabstrip.getCurrentPage());
        assertEquals(List.of(name), items(m._listviewapostassalvo));
        assertEquals(0, m._listviewcombinacoeslista.getSize());

        String game2 = closing(11);
        // The answer is registered before the tap that raises the confirmation dialog.
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        Ui.tap(m._buttonsalvarlista.getObject());
        assertEquals("A Aposta já existe. Substituir?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With Sim, the file under the same name holds only game2.
        assertEquals(List.of(game2), read(name));

        String game3 = closing(21);
        // The suffix is the number of files in the internal directory plus one, counted before Não
        // saves.
        String renamed = name + "-" + (dir.list().length + 1);
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        Ui.tap(m._buttonsalvarlista.getObject());
        // Não leaves the existing file as it was and writes game3 to the new name.
        assertEquals(List.of(game2), read(name));
        assertEquals(List.of(game3), read(renamed));
        assertTrue(items(m._listviewapostassalvo).containsAll(List.of(name, renamed)));
    }

    /** A typed name is used; Limpar drops the list and its page without saving. */
    @Test
    public void aTypedNameIsSavedAndLimparDropsTheClosing() throws Exception {
        Start.launch();
        dir = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        main m = main.mostCurrent;
        String game = closing(1);
        ((TextView) m._edittextnomearquivo.getObject()).setText("minha aposta");
        Ui.tap(m._buttonsalvarlista.getObject());
        assertEquals(List.of(game), read("minha aposta"));
        assertEquals(List.of("minha aposta"), items(m._listviewapostassalvo));

        closing(11);
        // A snapshot of the directory, used to prove that Limpar writes nothing.
        String[] before = dir.list();
        Ui.tap(m._buttonlimpar.getObject());
        assertEquals(0, m._listviewcombinacoeslista.getSize());
        assertEquals(List.of("NÚMEROS", "MEUS JOGOS", "CONFERIR"), m._customviewtabstrip.titles);
        // Limpar is expected to return to NÚMEROS and hide Salvar.
        assertEquals(0, m._customviewtabstrip.getCurrentPage());
        assertFalse(m._buttonsalvarlista.getVisible());
        assertEquals(List.of(before), List.of(dir.list()));
    }

    /** MEUS JOGOS lists the bet files; a click shows the games; Compartilhar and Excluir. */
    @Test
    public void aSavedBetIsListedSharedAndDeleted() throws Exception {
        ActivityController<main> app = Start.launch();
        dir = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        main m = main.mostCurrent;
        // Two bet files are written straight to disk, which the app must list when MEUS JOGOS
        // opens.
        Files.write(new File(dir, "aposta.txt").toPath(), List.of("01-02-03-04-05-06-1-2", "07-08-09-10-11-12-3-4"));
        Files.write(new File(dir, "outra.txt").toPath(), List.of("13-14-15-16-17-18-5-6"));
        // The second tab header, MEUS JOGOS, sits inside the first child of tabStrip.
        Ui.tap(((android.view.ViewGroup) m._customviewtabstrip.tabStrip.getChildAt(0)).getChildAt(1));
        assertEquals(1, m._customviewtabstrip.getCurrentPage());
        List<String> bets = items(m._listviewapostassalvo);
        assertEquals(2, bets.size());
        assertTrue(bets.containsAll(List.of("aposta", "outra")));
        // Excluir and Compartilhar stay disabled until a bet is clicked.
        assertFalse(m._buttonexcluir.getEnabled());
        assertFalse(m._buttoncompartilhar.getEnabled());

        // The list order is not asserted, so the position is looked up by name.
        int pos = bets.indexOf("aposta");
        ListView list = (ListView) m._listviewapostassalvo.getObject();
        list.performItemClick(null, pos, pos);
        Ui.idle();
        // Games are numbered 001- and 002-, followed by three closing lines.
        assertEquals(List.of("001- 01-02-03-04-05-06-1-2", "002- 07-08-09-10-11-12-3-4", "", "Boa Sorte!", ""),
                items(m._listviewcombinacoessalvo));
        assertTrue(m._buttonexcluir.getEnabled() && m._buttoncompartilhar.getEnabled()
                && m._buttonconferir.getEnabled() && m._buttonimprimir.getEnabled());

        Ui.tap(m._buttoncompartilhar.getObject());
        Intent send = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app needs read permission on the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("br.com.veltazo.milionaria.provider", uri.getAuthority());
        // Sharing copies the bet into starter._shared, and the URI refers to that copy.
        File shared = new File(starter._shared, "aposta.txt");
        assertEquals(read("aposta"), Files.readAllLines(shared.toPath()));
        // the provider resolves the URI to that copy (what the receiving app reads)
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("aposta.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(shared.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }

        // Excluir deletes the file, refreshes the list, shows a toast and disables itself again.
        Ui.tap(m._buttonexcluir.getObject());
        assertFalse(new File(dir, "aposta.txt").exists());
        assertEquals(List.of("outra"), items(m._listviewapostassalvo));
        assertEquals("Aposta excluída.", ShadowToast.getTextOfLatestToast());
        assertFalse(m._buttonexcluir.getEnabled());
    }
}
