/*
 * Applies the same 0.3 scale rate and whole-map scaling as LS_scrollviewcombfecha, then returns
 * without placing any view by hand.
 */
package br.com.veltazo.milionaria.designerscripts;

public class LS_scrollviewcomblista {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
return;
}
}
