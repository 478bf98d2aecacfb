/*
 * Sets the horizontal placement of a fixed set of named views for a given width and scale. After
 * every view is scaled, it stretches three containers to the full width and lays out rows of items
 * spaced evenly across that width. Every row uses the same pattern: the item width is capped at a
 * per-row maximum, the leftover width is split into equal gaps, and item i gets left = (i + 0.5) *
 * gap + i * itemWidth, so half a gap sits at each outer edge. Item width and gap live in two
 * string variables that each row overwrites, so a row must compute both before placing its items.
 * Only left and width are set after scaling; no top or height is assigned here.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds no fields; all working values are locals of the single static method, so calls share no
 * state.
 */
public class LS_scrollviewcombresult {

/**
 * Looks up every view by its lowercase name in views; LinkedHashMap.get returns null for a missing
 * key, and the following .vw access would then throw NullPointerException, so each name used below
 * must be present. scale multiplies every fixed length, so 120d*scale is 120 at scale 1 and 360 at
 * scale 3.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set before scaleAll so that pass runs with a rate of 0.3.
LayoutBuilder.setScaleRate(0.3d);
// Scales every view in the map before any explicit placement. The setLeft and setWidth calls below
// run afterwards, so they replace the horizontal values from scaling for the views they name,
// while views not named keep their scaled values.
LayoutBuilder.scaleAll(views);
// 0d*scale is zero for any scale, so the panel's left edge sits at 0.
views.get("panelbolasresult").vw.setLeft((int)(0d*scale));
// width*1.0d is the full width as a double; subtracting zero leaves it unchanged, and the int cast
// truncates any fraction toward zero.
views.get("panelbolasresult").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Same full-width rule as above: left 0 and width equal to the whole width.
views.get("panelgerarlimpar").vw.setLeft((int)(0d*scale));
views.get("panelgerarlimpar").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Also full width. The rows below measure against width itself, not a width read back from a
// panel, and these panels are given that same width.
views.get("panelcombinacoesresult").vw.setLeft((int)(0d*scale));
views.get("panelcombinacoesresult").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Sets panelbolasresult again from the same inputs, so it gets the same left 0 and full width as
// before.
views.get("panelbolasresult").vw.setLeft((int)(0d*scale));
views.get("panelbolasresult").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Each row spreads its views evenly: item width is capped, the remaining space is split between them
String NUMBERTOSTRING_ACTUALWIDTH = BA.NumberToString(width*1.0d);
// Item width for a row of ten is the smaller of one tenth of the width minus 1*scale and
// 120*scale. With width 1080 and scale 3, that is min(108 - 3, 360) = 105. With width 2000 and
// scale 1, it is min(199, 120) = 120. Because the width never exceeds width/10 - scale, each gap
// below is at least scale. If width/10 is below scale, this value goes negative.
String NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)/Double.parseDouble("10"))-(1.0d*scale), (120d*scale)));
// Gap = (width - 10 * itemWidth) / 10, so ten items plus ten gaps fill the width exactly. For 1080
// and item 105: (1080 - 1050) / 10 = 3. For 2000 and item 120: (2000 - 1200) / 10 = 80.
String NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)-(Double.parseDouble("10")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("10"));
// Column 0: left = 0.5 * gap + 0 * itemWidth. With gap 3 this is 1.5, and the int cast truncates
// it to 1. With gap 80 it is 40.
views.get("button1").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Subtracts the left edge from the right edge (i + 0.5) * gap + (i + 1) * itemWidth. This is
// algebraically the item width and is evaluated in double before the cast, so 105 stays 105. Left
// and width are truncated separately, so the pixel gap between neighbours can vary by about one
// unit.
views.get("button1").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 1: 1.5 * gap + itemWidth. With gap 3 and item 105 this is 4.5 + 105 = 109.5, truncated to
// 109. That leaves 109 - 106 = 3 after button1, which ends at 1 + 105.
views.get("button2").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button2").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button3").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button3").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button4").vw.setLeft((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button4").vw.setWidth((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("3")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button5").vw.setLeft((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button5").vw.setWidth((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("4")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button6").vw.setLeft((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button6").vw.setWidth((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("5")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button7").vw.setLeft((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button7").vw.setWidth((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("6")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button8").vw.setLeft((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button8").vw.setWidth((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("7")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button9").vw.setLeft((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button9").vw.setWidth((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("8")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Last column, index 9: 9.5 * 3 + 9 * 105 = 28.5 + 945 = 973.5, truncated to 973.
views.get("button10").vw.setLeft((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// The exact right edge of column 9 is 973.5 + 105 = 1078.5, which is width minus half a gap,
// mirroring the 1.5 margin at the left of column 0.
views.get("button10").vw.setWidth((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("9")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Recomputes the item width for the next row of ten from the same width and scale, so it equals
// the value used for button1 to button10.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)/Double.parseDouble("10"))-(1.0d*scale), (120d*scale)));
// Same gap as the first row, because the inputs are unchanged. Buttons with the same column index
// across rows therefore get identical left and width, and the items form aligned columns.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)-(Double.parseDouble("10")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("10"));
// Column 0 of the second row: same left as button1 (1 in the 1080 / scale 3 example).
views.get("button11").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button11").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 1 of the second row lines up under button2: left 109 in the worked example.
views.get("button12").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button12").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button13").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button13").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button14").vw.setLeft((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button14").vw.setWidth((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("3")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button15").vw.setLeft((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button15").vw.setWidth((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("4")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button16").vw.setLeft((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button16").vw.setWidth((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("5")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button17").vw.setLeft((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button17").vw.setWidth((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("6")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button18").vw.setLeft((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button18").vw.setWidth((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("7")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button19").vw.setLeft((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button19").vw.setWidth((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("8")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 9 of the second row: left 973, matching button10.
views.get("button20").vw.setLeft((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button20").vw.setWidth((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("9")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Third row of ten: the same formulas and inputs again, giving item width 105 and gap 3 in the
// running example.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)/Double.parseDouble("10"))-(1.0d*scale), (120d*scale)));
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)-(Double.parseDouble("10")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("10"));
// button21 takes column 0 of the third row and shares its left with button1 and button11.
views.get("button21").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button21").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button22").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button22").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button23").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button23").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button24").vw.setLeft((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button24").vw.setWidth((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("3")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button25").vw.setLeft((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button25").vw.setWidth((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("4")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button26").vw.setLeft((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button26").vw.setWidth((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("5")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button27").vw.setLeft((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button27").vw.setWidth((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("6")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button28").vw.setLeft((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button28").vw.setWidth((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("7")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button29").vw.setLeft((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button29").vw.setWidth((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("8")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// button30 closes the third row at column 9.
views.get("button30").vw.setLeft((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button30").vw.setWidth((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("9")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Fourth row of ten is recomputed the same way; each row recomputes before placing, so no row
// depends on a value left over from a later section.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)/Double.parseDouble("10"))-(1.0d*scale), (120d*scale)));
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)-(Double.parseDouble("10")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("10"));
// button31 starts the fourth row at column 0.
views.get("button31").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button31").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button32").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button32").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button33").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button33").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button34").vw.setLeft((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button34").vw.setWidth((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("3")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button35").vw.setLeft((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button35").vw.setWidth((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("4")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button36").vw.setLeft((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button36").vw.setWidth((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("5")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button37").vw.setLeft((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button37").vw.setWidth((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("6")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button38").vw.setLeft((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button38").vw.setWidth((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("7")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button39").vw.setLeft((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button39").vw.setWidth((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("8")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// button40 closes the fourth row at column 9.
views.get("button40").vw.setLeft((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button40").vw.setWidth((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("9")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Fifth and last row of ten: item width and gap are recomputed from the unchanged width and scale.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)/Double.parseDouble("10"))-(1.0d*scale), (120d*scale)));
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_ACTUALWIDTH)-(Double.parseDouble("10")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("10"));
// button41 starts the fifth row. Its index 0 reuses the column-0 formula, so buttons 1, 11, 21, 31
// and 41 share a left edge.
views.get("button41").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button41").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button42").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button42").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button43").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button43").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button44").vw.setLeft((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button44").vw.setWidth((int)((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("3")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("3")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button45").vw.setLeft((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button45").vw.setWidth((int)((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("4")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("4")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("4")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button46").vw.setLeft((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button46").vw.setWidth((int)((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("5")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("5")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("5")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button47").vw.setLeft((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button47").vw.setWidth((int)((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("6")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("6")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("6")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button48").vw.setLeft((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button48").vw.setWidth((int)((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("7")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("7")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("7")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
views.get("button49").vw.setLeft((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("button49").vw.setWidth((int)((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("8")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("8")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("8")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 9 of the fifth row: 9.5 * gap + 9 * itemWidth, which is 1160 with width 2000, scale 1,
// gap 80 and item 120.
views.get("button50").vw.setLeft((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Ends at 1160 + 120 = 1280 in that example, leaving 2000 - 1280 = 720, which is the 40 half-gap
// margin plus the extra room the 120 cap leaves unused.
views.get("button50").vw.setWidth((int)((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("9")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("9")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("9")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Width used by every later row, captured as a string like the other working values. It equals the
// width the panels are given.
String NUMBERTOSTRING_PANELWIDTH = BA.NumberToString(width*1.0d);
// Sets panelcombinacoesresult again to left 0 and full width before its three buttons are placed.
views.get("panelcombinacoesresult").vw.setLeft((int)(0d*scale));
views.get("panelcombinacoesresult").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Upper bound on item width for this row of three: 120 units times scale.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap for this row: 20 units times scale. It acts only as a minimum, because the gap is
// recomputed from whatever room remains.
NUMBERTOSTRING_SPACE = BA.NumberToString(20d*scale);
// Item width = min(panelWidth / 3 - startGap, cap). With width 1080 and scale 3: min(360 - 60,
// 360) = 300. With width 2000 and scale 1: min(666.67 - 20, 120) = 120, so the cap wins.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("3"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Gap = (panelWidth - 3 * itemWidth) / 3, which always equals panelWidth / 3 - itemWidth and so is
// at least the starting gap. For 1080 and item 300: (1080 - 900) / 3 = 60. For 2000 and item 120:
// 546.67.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("3"));
// Column 0 of three: 0.5 * 60 = 30 in the 1080 / scale 3 example.
views.get("buttonlimparesult").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Evaluates to the item width, 300 in that example.
views.get("buttonlimparesult").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 1: 1.5 * 60 + 300 = 390.
views.get("buttonexportresult").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttonexportresult").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 2: 2.5 * 60 + 600 = 750. The right edge is then 1050, or 30 short of 1080, matching the
// left margin.
views.get("buttongeraresult").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttongeraresult").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// panelgerarlimpar is reset to left 0 and full width from the same inputs as before.
views.get("panelgerarlimpar").vw.setLeft((int)(0d*scale));
views.get("panelgerarlimpar").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Cap for this row of three is again 120 * scale.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap for this row is 16 * scale, a little tighter than the 20 used for the row above.
NUMBERTOSTRING_SPACE = BA.NumberToString(16d*scale);
// With width 1080 and scale 3: min(360 - 48, 360) = 312.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("3"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Gap = (1080 - 3 * 312) / 3 = (1080 - 936) / 3 = 48, equal to the starting gap because the cap
// was not reached.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("3"));
// Column 0: 0.5 * 48 = 24.
views.get("buttonconcursoanterior").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttonconcursoanterior").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// The label takes the middle slot, column 1: 1.5 * 48 + 312 = 384. The same slot width and spacing
// apply to it as to the buttons either side.
views.get("labelconcursonumero").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("labelconcursonumero").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 2: 2.5 * 48 + 624 = 744. The right edge is 1056, leaving the same 24 margin as on the
// left.
views.get("buttonconcursoposterior").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttonconcursoposterior").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Same left 0 and full-width assignment to panelgerarlimpar as before; the result is unchanged.
views.get("panelgerarlimpar").vw.setLeft((int)(0d*scale));
views.get("panelgerarlimpar").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Cap 120 * scale for the next row of three.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap 30 * scale, the widest of the three-item rows.
NUMBERTOSTRING_SPACE = BA.NumberToString(30d*scale);
// With width 1080 and scale 3: min(360 - 90, 360) = 270.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("3"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Gap = (1080 - 810) / 3 = 90.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("3"));
// Column 0: 0.5 * 90 = 45.
views.get("label11pontos").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("label11pontos").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 1: 1.5 * 90 + 270 = 405.
views.get("labeltrevos").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("labeltrevos").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 2: 2.5 * 90 + 540 = 765. The right edge is 1035, which is 45 from 1080.
views.get("label12pontos").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("label12pontos").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// panelgerarlimpar again gets left 0 and full width before the single-item row.
views.get("panelgerarlimpar").vw.setLeft((int)(0d*scale));
views.get("panelgerarlimpar").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Cap for the single item is 120 * scale.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap of 100 * scale. With one item this keeps at least 50 * scale on each side.
NUMBERTOSTRING_SPACE = BA.NumberToString(100d*scale);
// Dividing by 1 leaves item width = min(panelWidth - 100 * scale, 120 * scale). With width 1080
// and scale 3: min(780, 360) = 360.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("1"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// With one item the gap is all remaining width: 1080 - 360 = 720.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("1"));
// Left = 0.5 * 720 = 360, so the item spans 360 to 720 and is centred. This holds whenever the
// width exceeds 100 * scale.
views.get("labelconcursodata").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Width evaluates to the item width, 360 in that example.
views.get("labelconcursodata").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// panelgerarlimpar is set to left 0 and full width once more before the next three-item row.
views.get("panelgerarlimpar").vw.setLeft((int)(0d*scale));
views.get("panelgerarlimpar").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Cap 120 * scale for the row below.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap 30 * scale, the same as the earlier labels row, so these three items match that
// row's columns for the same inputs.
NUMBERTOSTRING_SPACE = BA.NumberToString(30d*scale);
// Same formula as above: min(panelWidth / 3 - 30 * scale, 120 * scale), which is 270 for width
// 1080 at scale 3.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("3"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Gap 90 for that example, as in the earlier 30 * scale row.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("3"));
// Column 0: left 45 in the example, aligned with label11pontos.
views.get("label13pontos").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("label13pontos").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 1: left 405, aligned with labeltrevos.
views.get("label14pontos").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("label14pontos").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Column 2: left 765, aligned with label12pontos.
views.get("label15pontos").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("label15pontos").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// Wider cap for this single item: 280 * scale.
NUMBERTOSTRING_WIDTH = BA.NumberToString(280d*scale);
// Starting gap of 10 * scale, so the item may use all but 10 * scale of the width before the cap
// applies.
NUMBERTOSTRING_SPACE = BA.NumberToString(10d*scale);
// With width 1080 and scale 3: min(1080 - 30, 840) = 840. At width 800 and scale 1 the first term
// wins: min(790, 280) = 280.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("1"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// The gap is the whole leftover width: 1080 - 840 = 240.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("1"));
// Left = 0.5 * 240 = 120, centring the item between 120 and 960.
views.get("checkboxmostrartodas").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("checkboxmostrartodas").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// panelcombinacoesresult is reset to left 0 and full width before its buttons are placed a second
// time.
views.get("panelcombinacoesresult").vw.setLeft((int)(0d*scale));
views.get("panelcombinacoesresult").vw.setWidth((int)((width*1.0d)-(0d*scale)));
// Cap 120 * scale, as in the first pass for these buttons.
NUMBERTOSTRING_WIDTH = BA.NumberToString(120d*scale);
// Starting gap here is 30 * scale, not the 20 * scale used earlier. Because these assignments run
// later, their results are the ones the three buttons keep.
NUMBERTOSTRING_SPACE = BA.NumberToString(30d*scale);
// With width 1080 and scale 3: min(360 - 90, 360) = 270.
NUMBERTOSTRING_WIDTH = BA.NumberToString(Math.min((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)/Double.parseDouble("3"))-(Double.parseDouble(NUMBERTOSTRING_SPACE)), Double.parseDouble(NUMBERTOSTRING_WIDTH)));
// Gap = (1080 - 810) / 3 = 90.
NUMBERTOSTRING_SPACE = BA.NumberToString((Double.parseDouble(NUMBERTOSTRING_PANELWIDTH)-(Double.parseDouble("3")*Double.parseDouble(NUMBERTOSTRING_WIDTH)))/Double.parseDouble("3"));
// buttonlimparesult moves from the left of 30 set earlier to 45, and its width goes from 300 to
// 270 in the example.
views.get("buttonlimparesult").vw.setLeft((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttonlimparesult").vw.setWidth((int)((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("0")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("0")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("0")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// buttonexportresult ends up at 1.5 * 90 + 270 = 405 instead of 390.
views.get("buttonexportresult").vw.setLeft((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttonexportresult").vw.setWidth((int)((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("1")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("1")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("1")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
// buttongeraresult ends up at 2.5 * 90 + 540 = 765. The right edge is 1035, leaving a 45 margin at
// each end of the row.
views.get("buttongeraresult").vw.setLeft((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH)));
views.get("buttongeraresult").vw.setWidth((int)((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+(Double.parseDouble("2")+1)*Double.parseDouble(NUMBERTOSTRING_WIDTH)-((Double.parseDouble("2")+0.5d)*Double.parseDouble(NUMBERTOSTRING_SPACE)+Double.parseDouble("2")*Double.parseDouble(NUMBERTOSTRING_WIDTH))));
}
}
