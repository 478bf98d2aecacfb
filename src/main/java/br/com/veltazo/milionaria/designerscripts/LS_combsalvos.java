/*
 * Sets the scroll view's inner panel height, scales the layout's views at a 0.3 rate, then
 * stretches the scroll view across the full width from the left edge.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import br.com.veltazo.milionaria.main;

import java.util.LinkedHashMap;

public class LS_combsalvos {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
// The panel comes from main's current instance rather than the views map, so that activity must
// already hold this scroll view; 600 dip is converted to pixels for this screen.
main.mostCurrent._scrollviewcombsalvos.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600)));
		LayoutBuilder.scaleAll(views);
		(views.get("scrollviewcombsalvos").vw).setLeft((int)((scale*0.0)));
		(views.get("scrollviewcombsalvos").vw).setWidth((int)((width*1.0) - (scale*0.0)));

	}

}
