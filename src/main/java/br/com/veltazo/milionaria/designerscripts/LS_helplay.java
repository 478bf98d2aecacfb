/*
 * Scales the layout's views at a 0.3 rate, then places the help view from the left edge and from
 * 4% down to the bottom.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_helplay {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// With width 1000 and height 1000 the view gets left 0, width 1100, top 40 and height 960.
		LayoutBuilder.scaleAll(views);
		(views.get("helpview").vw).setLeft((int)((width*0.0)));
		(views.get("helpview").vw).setWidth((int)((width*1.1) - (width*0.0)));
		(views.get("helpview").vw).setTop((int)((height*0.04)));
		(views.get("helpview").vw).setHeight((int)((height*1.0) - (height*0.04)));

	}

}
