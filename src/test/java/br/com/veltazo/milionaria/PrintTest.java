/*
 * Prints a saved bet too large for one page. The test writes 151 games to a file, opens it from
 * the saved list and taps Imprimir. It then inspects the share intent and the PDF it points at.
 * The PDF is read as raw text and checked by regular expressions: header and trailer, page count,
 * page size and an embedded image.
 */
package br.com.veltazo.milionaria;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrintTest {
    /** Imprimir on a bet of 151 games spends a credit and shares a two-page A4 landscape PDF. */
    @Test
    public void printingABetOfMoreThan150GamesSharesAMultiPagePdf() throws Exception {
        ActivityController<main> app = Start.launch();
        main m = main.mostCurrent;
        // Saved bets are text files in the internal directory, one game per line.
        File dir = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        List<String> games = new ArrayList<>();
        for (int i = 0; i < 151; i++) {
            // Numbers are i % 40 plus 1 to 5 and plus 11, so the largest is 39 + 11 = 50. i = 0
            // gives "01-02-03-04-05-11-1-2", with trevos 1 and 2 in every game.
            games.add(String.format("%02d-%02d-%02d-%02d-%02d-%02d-1-2", i % 40 + 1, i % 40 + 2, i % 40 + 3,
                    i % 40 + 4, i % 40 + 5, i % 40 + 11));
        }
        Files.write(new File(dir, "grande.txt").toPath(), games);
        // Tab 1 is tapped through its view in the strip.
        Ui.tap(((ViewGroup) m._customviewtabstrip.tabStrip.getChildAt(0)).getChildAt(1));
        // The list shows the file name without .txt.
        assertEquals(List.of("grande"), List.of(m._listviewapostassalvo.GetItem(0)));
        ((ListView) m._listviewapostassalvo.getObject()).performItemClick(null, 0, 0);
        Ui.idle();

        Ui.tap(m._buttonimprimir.getObject());
        // Printing spends one credit, 5 to 4.
        assertEquals("4", String.valueOf(starter._kvs._get("Premio")));
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app is granted read access to the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://br.com.veltazo.milionaria.provider/shared/saida.pdf", uri.toString());
        // The PDF is not left in the internal directory; it sits in starter._shared behind the
        // provider URI.
        assertFalse(new File(dir, "saida.pdf").exists());

        String pdf = new String(Files.readAllBytes(new File(starter._shared, "saida.pdf").toPath()),
                StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.trim().endsWith("%%EOF"));
        // Matches /Type /Page but not /Type /Pages, so only page objects are counted.
        Matcher page = Pattern.compile("/Type\\s*/Page\\b(?!s)").matcher(pdf);
        int pages = 0;
        while (page.find()) {
            pages++;
        }
        assertEquals(2, pages);
        // A4 landscape: 842 x 595 points
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\S*\\s+0\\S*\\s+([\\d.]+)\\s+([\\d.]+)").matcher(pdf);
        // The first MediaBox must give width 842 and height 595 after rounding.
        assertTrue(box.find());
        assertEquals(842, Math.round(Float.parseFloat(box.group(1))));
        assertEquals(595, Math.round(Float.parseFloat(box.group(2))));
        assertTrue("the ticket image is in the PDF", pdf.contains("/Subtype /Image"));
    }
}
