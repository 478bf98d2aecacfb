/*
 * Scales this layout's views at a 0.3 rate, then pins the scroll view to the left edge at the full
 * given width, since both scale terms multiply by zero.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_combfecha {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		(views.get("scrollviewcombfecha").vw).setLeft((int)((scale*0.0)));
		(views.get("scrollviewcombfecha").vw).setWidth((int)((width*1.0) - (scale*0.0)));

	}

}
