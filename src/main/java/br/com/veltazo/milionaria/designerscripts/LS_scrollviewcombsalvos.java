/*
 * Positions the views of the saved-combinations screen for the current width and scale. After a
 * uniform scaling pass, three panels are stretched to full width. Four buttons are then spread in
 * equal slots across one row, and a single label is centred, both with the same width-and-gap
 * formula. Intermediate values are kept as text and parsed back on every use. Only left and width
 * are set here.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_scrollviewcombsalvos {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
			// Scaling runs first because the left and width assignments below overwrite what it
			// produced for those views.
			LayoutBuilder.setScaleRate(0.3d);
			LayoutBuilder.scaleAll(views);
			// Zero left and full width; the scaled zero offset is subtracted only so every width
			// follows the same formula.
			views.get("panelapostassalvos").vw.setLeft((int)((0)*scale));
			views.get("panelapostassalvos").vw.setWidth((int)((100d/100 * width) - ((0)*scale)));
			views.get("panelcombinacoessalvo").vw.setLeft((int)((0)*scale));
			views.get("panelcombinacoessalvo").vw.setWidth((int)((100d/100 * width) - ((0)*scale)));
			// Full screen width, the span shared out among the buttons and later the label.
			String _all = BA.NumberToString(((100d/100 * width)));
			views.get("panelbotoes").vw.setLeft((int)((0)*scale));
			views.get("panelbotoes").vw.setWidth((int)((100d/100 * width) - ((0)*scale)));
			String _maxwidth = BA.NumberToString((120d*scale));
			String _sep = BA.NumberToString((20d*scale));
			// Each button gets a quarter of the span minus the gap, capped at the maximum; with
			// width 800 and scale 1 that is min(180, 120) = 120.
			String _width = BA.NumberToString(Math.min(Double.parseDouble(_all) / Double.parseDouble("4") - Double.parseDouble(_sep), Double.parseDouble(_maxwidth)));
			// Leftover space per slot, split half before and half after each button: (800 -
			// 4*120)/4 = 80 in the example.
			String _peace = BA.NumberToString((Double.parseDouble(_all) - Double.parseDouble("4") * Double.parseDouble(_width)) / Double.parseDouble("4"));
			// Slot i starts at (i + 0.5)*peace + i*width, so the buttons land at 40, 240, 440 and
			// 640 in the example; the width expression on the next line reduces to width,
			// truncated to int.
			views.get("buttonexcluir").vw.setLeft((int)((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("0") * Double.parseDouble(_width)));
			views.get("buttonexcluir").vw.setWidth((int)((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + (Double.parseDouble("0") + 1) * Double.parseDouble(_width) - ((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("0") * Double.parseDouble(_width))));
			views.get("buttoncompartilhar").vw.setLeft((int)((Double.parseDouble("1") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("1") * Double.parseDouble(_width)));
			views.get("buttoncompartilhar").vw.setWidth((int)((Double.parseDouble("1") + 0.5) * Double.parseDouble(_peace) + (Double.parseDouble("1") + 1) * Double.parseDouble(_width) - ((Double.parseDouble("1") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("1") * Double.parseDouble(_width))));
			views.get("buttonconferir").vw.setLeft((int)((Double.parseDouble("2") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("2") * Double.parseDouble(_width)));
			views.get("buttonconferir").vw.setWidth((int)((Double.parseDouble("2") + 0.5) * Double.parseDouble(_peace) + (Double.parseDouble("2") + 1) * Double.parseDouble(_width) - ((Double.parseDouble("2") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("2") * Double.parseDouble(_width))));
			views.get("buttonimprimir").vw.setLeft((int)((Double.parseDouble("3") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("3") * Double.parseDouble(_width)));
			views.get("buttonimprimir").vw.setWidth((int)((Double.parseDouble("3") + 0.5) * Double.parseDouble(_peace) + (Double.parseDouble("3") + 1) * Double.parseDouble(_width) - ((Double.parseDouble("3") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("3") * Double.parseDouble(_width))));
			// The same formula is reused with a single slot for the label, with a larger cap and
			// gap.
			_maxwidth = BA.NumberToString((250d*scale));
			_sep = BA.NumberToString((100d*scale));
			_width = BA.NumberToString(Math.min(Double.parseDouble(_all) / Double.parseDouble("1") - Double.parseDouble(_sep), Double.parseDouble(_maxwidth)));
			_peace = BA.NumberToString((Double.parseDouble(_all) - Double.parseDouble("1") * Double.parseDouble(_width)) / Double.parseDouble("1"));
			// For width 800 and scale 1: width = min(700, 250) = 250, peace = 550, left = 275,
			// which centres the label.
			views.get("labelcombinacoessalvo").vw.setLeft((int)((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("0") * Double.parseDouble(_width)));
			views.get("labelcombinacoessalvo").vw.setWidth((int)((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + (Double.parseDouble("0") + 1) * Double.parseDouble(_width) - ((Double.parseDouble("0") + 0.5) * Double.parseDouble(_peace) + Double.parseDouble("0") * Double.parseDouble(_width))));
		}
}
