package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The tab strip runs from 7% of the height to the bottom of the screen.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		(views.get("customviewtabstrip").vw).setLeft((int)((width*0.0)));
		(views.get("customviewtabstrip").vw).setWidth((int)((width*1.0) - (width*0.0)));
		(views.get("customviewtabstrip").vw).setTop((int)((height*0.07)));
		(views.get("customviewtabstrip").vw).setHeight((int)((height*1.0) - (height*0.07)));

	}

}
