/*
 * Lays out one screen's views horizontally for the given width: the library first scales every
 * view in the map, then each group of views is spread across a full-width strip. Each strip has a
 * column count and a margin, from which it derives an item size capped at 120 scaled units and a
 * per-column spacing, then sets each view's left and width from its column index. The strips are a
 * 10-column grid of fifty buttons, 5-column strips for two button groups and three rows of nsen
 * views, a 6-column strip and a 3-column bottom strip. Only left and width are set; tops and
 * heights stay as scaling left them.
 */
package br.com.veltazo.milionaria.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_scrollviewcombfecha {

	/**
	 * Takes the view map keyed by the names looked up below, plus the target width and the scale
	 * factor. Every named key must be present: a missing name makes views.get return null, and the
	 * following .vw access throws a NullPointerException.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first so that scaleAll uses it; the explicit setLeft and setWidth calls that
// follow then replace the scaled horizontal values of the views they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double scaleValue = scale;
// With a zero margin every panel starts at x = 0 and spans the full width. panelLeft and
// panelWidth are reused for all six panels below, so changing this margin shifts and narrows them
// together.
double panelMargin = 0.0 * scaleValue;
int panelLeft = (int) panelMargin;
views.get("panelbolas").vw.setLeft(panelLeft);
double fullWidth = width;
fullWidth = fullWidth * 1.0;
int panelWidth = (int) (fullWidth - panelMargin);
views.get("panelbolas").vw.setWidth(panelWidth);
// Upper bound on any item's width. On wide screens items stop growing and the extra width goes
// into the gaps: width 2000 at scale 1 gives 10-column items of min(199, 120) = 120 and spacing
// (2000 - 1200) / 10 = 80.
double maxItemSize = 120.0 * scaleValue;
// Margin subtracted from the per-column share in the 5-column strips; the 6-column and 3-column
// strips use their own margins.
double itemHMargin = 5.0 * scaleValue;
// Width as text. Each strip parses it back with Double.parseDouble, and every derived size and
// spacing also passes through BA.NumberToString before it is used.
String widthText = BA.NumberToString(fullWidth);
// Each ball leaves a gap of 1 scaled unit at the size step. The 10-column grid uses this gap
// instead of itemHMargin.
double smallSpacing = scaleValue * 1.0;
// Ten balls per row: item size and the spacing that fills the remaining width.
String ballSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("10") - smallSpacing, maxItemSize));
// At width 1080 and scale 3 the size is min(108 - 3, 360) = 105 and the spacing is (1080 - 1050) /
// 10 = 3, so half a spacing (1.5) lies before the first item and after the last.
String ballSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("10") * Double.parseDouble(ballSizeText))
		/ Double.parseDouble("10"));
// Each item sits at (column + 0.5) * spacing + column * size.
int buttonIndex = 1;
// Five rows of ten map to button1 through button50 in order. The column resets for each row, so
// button1, button11, button21, button31 and button41 all get the same left and width.
for (int row = 0; row < 5; row++) {
	int column = 0;
	for (int n = 0; n < 10; n++) {
		String columnText = String.valueOf(column);
		// Left is truncated to int. For column 9 at width 1080 and scale 3 it is 9.5 * 3 + 9 * 105
		// = 973.5, giving 973, and the right edge at 1078.5 leaves 1.5 at the end.
		views.get("button" + buttonIndex).vw
				.setLeft((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(ballSpacingText)
				+ Double.parseDouble(columnText) * Double.parseDouble(ballSizeText)));
		// Right edge minus left edge, computed in double, reduces to the item size (105 in the
		// example) and is then truncated separately from the left.
		views.get("button" + buttonIndex).vw
				.setWidth((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(ballSpacingText)
				+ (Double.parseDouble(columnText) + 1.0) * Double.parseDouble(ballSizeText) - ((Double.parseDouble(columnText) + 0.5)
				* Double.parseDouble(ballSpacingText) + Double.parseDouble(columnText) * Double.parseDouble(ballSizeText))));
		// buttonIndex keeps counting across rows while column counts within one row; both must
		// advance together so each name matches its grid position.
		buttonIndex++;
		column++;
	}
}
// Same left and width as panelbolas.
views.get("panelpretendo").vw.setLeft(panelLeft);
views.get("panelpretendo").vw.setWidth(panelWidth);
String pretendoMaxSizeText = BA.NumberToString(maxItemSize);
String pretendoMarginText = BA.NumberToString(itemHMargin);
// At width 1080 and scale 3 the size is min(216 - 15, 360) = 201 and the spacing is (1080 - 1005)
// / 5 = 15, so column 0 starts at 7.5, truncated to 7.
String pretendoSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("5")
		- Double.parseDouble(pretendoMarginText), Double.parseDouble(pretendoMaxSizeText)));
String pretendoSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("5") * Double.parseDouble(pretendoSizeText))
		/ Double.parseDouble("5"));
// Covers button56 through button60 in columns 0 to 4; the loop count of 5 must match that range.
int pretendoButton = 56;
int pretendoColumn = 0;
for (int n = 0; n < 5; n++) {
	String columnText = String.valueOf(pretendoColumn);
	views.get("button" + pretendoButton).vw
			.setLeft((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(pretendoSpacingText)
			+ Double.parseDouble(columnText) * Double.parseDouble(pretendoSizeText)));
	views.get("button" + pretendoButton).vw
			.setWidth((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(pretendoSpacingText)
			+ (Double.parseDouble(columnText) + 1.0) * Double.parseDouble(pretendoSizeText) - ((Double.parseDouble(columnText) + 0.5)
			* Double.parseDouble(pretendoSpacingText) + Double.parseDouble(columnText) * Double.parseDouble(pretendoSizeText))));
	pretendoButton++;
	pretendoColumn++;
}
views.get("panelseacertar").vw.setLeft(panelLeft);
views.get("panelseacertar").vw.setWidth(panelWidth);
// button71 through button75 reuse the pretendo size and spacing, so they line up column for column
// with button56 through button60, and changing the pretendo values moves both groups.
int acertarButton = 71;
int acertarColumn = 0;
for (int n = 0; n < 5; n++) {
	String columnText = String.valueOf(acertarColumn);
	views.get("button" + acertarButton).vw
			.setLeft((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(pretendoSpacingText)
			+ Double.parseDouble(columnText) * Double.parseDouble(pretendoSizeText)));
	views.get("button" + acertarButton).vw
			.setWidth((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(pretendoSpacingText)
			+ (Double.parseDouble(columnText) + 1.0) * Double.parseDouble(pretendoSizeText) - ((Double.parseDouble(columnText) + 0.5)
			* Double.parseDouble(pretendoSpacingText) + Double.parseDouble(columnText) * Double.parseDouble(pretendoSizeText))));
	acertarButton++;
	acertarColumn++;
}
views.get("panelnsen").vw.setLeft(panelLeft);
views.get("panelnsen").vw.setWidth(panelWidth);
String firstNsenMaxSizeText = BA.NumberToString(maxItemSize);
String firstNsenMarginText = BA.NumberToString(itemHMargin);
// Same formula and inputs as the pretendo strip, so for a given width and scale these values equal
// pretendoSizeText and pretendoSpacingText.
String firstNsenSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("5")
		- Double.parseDouble(firstNsenMarginText), Double.parseDouble(firstNsenMaxSizeText)));
String firstNsenSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("5") * Double.parseDouble(firstNsenSizeText))
		/ Double.parseDouble("5"));
// nsen1 to nsen5 take columns 0 to 4 from literal strings instead of a loop. Column 0 gives left =
// 0.5 * spacing, which is 7 at width 1080 and scale 3.
views.get("nsen1").vw
		.setLeft((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ Double.parseDouble("0") * Double.parseDouble(firstNsenSizeText)));
// Reduces to the item size, 201 in the same example.
views.get("nsen1").vw
		.setWidth((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ (Double.parseDouble("0") + 1.0) * Double.parseDouble(firstNsenSizeText) - ((Double.parseDouble("0") + 0.5)
		* Double.parseDouble(firstNsenSpacingText) + Double.parseDouble("0") * Double.parseDouble(firstNsenSizeText))));
views.get("nsen2").vw
		.setLeft((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ Double.parseDouble("1") * Double.parseDouble(firstNsenSizeText)));
views.get("nsen2").vw
		.setWidth((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ (Double.parseDouble("1") + 1.0) * Double.parseDouble(firstNsenSizeText) - ((Double.parseDouble("1") + 0.5)
		* Double.parseDouble(firstNsenSpacingText) + Double.parseDouble("1") * Double.parseDouble(firstNsenSizeText))));
views.get("nsen3").vw
		.setLeft((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ Double.parseDouble("2") * Double.parseDouble(firstNsenSizeText)));
views.get("nsen3").vw
		.setWidth((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ (Double.parseDouble("2") + 1.0) * Double.parseDouble(firstNsenSizeText) - ((Double.parseDouble("2") + 0.5)
		* Double.parseDouble(firstNsenSpacingText) + Double.parseDouble("2") * Double.parseDouble(firstNsenSizeText))));
views.get("nsen4").vw
		.setLeft((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ Double.parseDouble("3") * Double.parseDouble(firstNsenSizeText)));
views.get("nsen4").vw
		.setWidth((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ (Double.parseDouble("3") + 1.0) * Double.parseDouble(firstNsenSizeText) - ((Double.parseDouble("3") + 0.5)
		* Double.parseDouble(firstNsenSpacingText) + Double.parseDouble("3") * Double.parseDouble(firstNsenSizeText))));
views.get("nsen5").vw
		.setLeft((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ Double.parseDouble("4") * Double.parseDouble(firstNsenSizeText)));
views.get("nsen5").vw
		.setWidth((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(firstNsenSpacingText)
		+ (Double.parseDouble("4") + 1.0) * Double.parseDouble(firstNsenSizeText) - ((Double.parseDouble("4") + 0.5)
		* Double.parseDouble(firstNsenSpacingText) + Double.parseDouble("4") * Double.parseDouble(firstNsenSizeText))));
// A second recomputation from identical inputs, so nsen6 to nsen10 share the horizontal positions
// of nsen1 to nsen5.
String secondNsenMaxSizeText = BA.NumberToString(maxItemSize);
String secondNsenMarginText = BA.NumberToString(itemHMargin);
String secondNsenSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("5")
		- Double.parseDouble(secondNsenMarginText), Double.parseDouble(secondNsenMaxSizeText)));
String secondNsenSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("5") * Double.parseDouble(secondNsenSizeText))
		/ Double.parseDouble("5"));
views.get("nsen6").vw
		.setLeft((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ Double.parseDouble("0") * Double.parseDouble(secondNsenSizeText)));
views.get("nsen6").vw
		.setWidth((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ (Double.parseDouble("0") + 1.0) * Double.parseDouble(secondNsenSizeText) - ((Double.parseDouble("0") + 0.5)
		* Double.parseDouble(secondNsenSpacingText) + Double.parseDouble("0") * Double.parseDouble(secondNsenSizeText))));
views.get("nsen7").vw
		.setLeft((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ Double.parseDouble("1") * Double.parseDouble(secondNsenSizeText)));
views.get("nsen7").vw
		.setWidth((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ (Double.parseDouble("1") + 1.0) * Double.parseDouble(secondNsenSizeText) - ((Double.parseDouble("1") + 0.5)
		* Double.parseDouble(secondNsenSpacingText) + Double.parseDouble("1") * Double.parseDouble(secondNsenSizeText))));
views.get("nsen8").vw
		.setLeft((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ Double.parseDouble("2") * Double.parseDouble(secondNsenSizeText)));
views.get("nsen8").vw
		.setWidth((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ (Double.parseDouble("2") + 1.0) * Double.parseDouble(secondNsenSizeText) - ((Double.parseDouble("2") + 0.5)
		* Double.parseDouble(secondNsenSpacingText) + Double.parseDouble("2") * Double.parseDouble(secondNsenSizeText))));
views.get("nsen9").vw
		.setLeft((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ Double.parseDouble("3") * Double.parseDouble(secondNsenSizeText)));
views.get("nsen9").vw
		.setWidth((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ (Double.parseDouble("3") + 1.0) * Double.parseDouble(secondNsenSizeText) - ((Double.parseDouble("3") + 0.5)
		* Double.parseDouble(secondNsenSpacingText) + Double.parseDouble("3") * Double.parseDouble(secondNsenSizeText))));
views.get("nsen10").vw
		.setLeft((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ Double.parseDouble("4") * Double.parseDouble(secondNsenSizeText)));
views.get("nsen10").vw
		.setWidth((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(secondNsenSpacingText)
		+ (Double.parseDouble("4") + 1.0) * Double.parseDouble(secondNsenSizeText) - ((Double.parseDouble("4") + 0.5)
		* Double.parseDouble(secondNsenSpacingText) + Double.parseDouble("4") * Double.parseDouble(secondNsenSizeText))));
// A third recomputation from the same inputs gives nsen11 to nsen15 the same horizontal positions
// as the two rows above.
String thirdNsenMaxSizeText = BA.NumberToString(maxItemSize);
String thirdNsenMarginText = BA.NumberToString(itemHMargin);
String thirdNsenSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("5")
		- Double.parseDouble(thirdNsenMarginText), Double.parseDouble(thirdNsenMaxSizeText)));
String thirdNsenSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("5") * Double.parseDouble(thirdNsenSizeText))
		/ Double.parseDouble("5"));
views.get("nsen11").vw
		.setLeft((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ Double.parseDouble("0") * Double.parseDouble(thirdNsenSizeText)));
views.get("nsen11").vw
		.setWidth((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ (Double.parseDouble("0") + 1.0) * Double.parseDouble(thirdNsenSizeText) - ((Double.parseDouble("0") + 0.5)
		* Double.parseDouble(thirdNsenSpacingText) + Double.parseDouble("0") * Double.parseDouble(thirdNsenSizeText))));
views.get("nsen12").vw
		.setLeft((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ Double.parseDouble("1") * Double.parseDouble(thirdNsenSizeText)));
views.get("nsen12").vw
		.setWidth((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ (Double.parseDouble("1") + 1.0) * Double.parseDouble(thirdNsenSizeText) - ((Double.parseDouble("1") + 0.5)
		* Double.parseDouble(thirdNsenSpacingText) + Double.parseDouble("1") * Double.parseDouble(thirdNsenSizeText))));
views.get("nsen13").vw
		.setLeft((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ Double.parseDouble("2") * Double.parseDouble(thirdNsenSizeText)));
views.get("nsen13").vw
		.setWidth((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ (Double.parseDouble("2") + 1.0) * Double.parseDouble(thirdNsenSizeText) - ((Double.parseDouble("2") + 0.5)
		* Double.parseDouble(thirdNsenSpacingText) + Double.parseDouble("2") * Double.parseDouble(thirdNsenSizeText))));
views.get("nsen14").vw
		.setLeft((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ Double.parseDouble("3") * Double.parseDouble(thirdNsenSizeText)));
views.get("nsen14").vw
		.setWidth((int) ((Double.parseDouble("3") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ (Double.parseDouble("3") + 1.0) * Double.parseDouble(thirdNsenSizeText) - ((Double.parseDouble("3") + 0.5)
		* Double.parseDouble(thirdNsenSpacingText) + Double.parseDouble("3") * Double.parseDouble(thirdNsenSizeText))));
// The last column: 4.5 * 15 + 4 * 201 = 871.5, truncated to 871, with the right edge at 1072.5,
// leaving half a spacing (7.5) before the width of 1080.
views.get("nsen15").vw
		.setLeft((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ Double.parseDouble("4") * Double.parseDouble(thirdNsenSizeText)));
views.get("nsen15").vw
		.setWidth((int) ((Double.parseDouble("4") + 0.5) * Double.parseDouble(thirdNsenSpacingText)
		+ (Double.parseDouble("4") + 1.0) * Double.parseDouble(thirdNsenSizeText) - ((Double.parseDouble("4") + 0.5)
		* Double.parseDouble(thirdNsenSpacingText) + Double.parseDouble("4") * Double.parseDouble(thirdNsenSizeText))));
views.get("panelporcentagem").vw.setLeft(panelLeft);
views.get("panelporcentagem").vw.setWidth(panelWidth);
String percentMaxSizeText = BA.NumberToString(maxItemSize);
// The six-column strip uses a smaller margin of 2 scaled units. At width 1080 and scale 3 the size
// is min(180 - 6, 360) = 174 and the spacing is (1080 - 1044) / 6 = 6.
String percentMarginText = BA.NumberToString(2.0 * scaleValue);
String percentSizeText = BA.NumberToString(Math.min(Double.parseDouble(widthText) / Double.parseDouble("6")
		- Double.parseDouble(percentMarginText), Double.parseDouble(percentMaxSizeText)));
String percentSpacingText = BA.NumberToString((Double.parseDouble(widthText) - Double.parseDouble("6") * Double.parseDouble(percentSizeText))
		/ Double.parseDouble("6"));
// Covers button65 through button70 in columns 0 to 5; the loop count of 6 must match those six
// names.
int percentButton = 65;
int percentColumn = 0;
for (int n = 0; n < 6; n++) {
	String columnText = String.valueOf(percentColumn);
	views.get("button" + percentButton).vw
			.setLeft((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(percentSpacingText)
			+ Double.parseDouble(columnText) * Double.parseDouble(percentSizeText)));
	views.get("button" + percentButton).vw
			.setWidth((int) ((Double.parseDouble(columnText) + 0.5) * Double.parseDouble(percentSpacingText)
			+ (Double.parseDouble(columnText) + 1.0) * Double.parseDouble(percentSizeText) - ((Double.parseDouble(columnText) + 0.5)
			* Double.parseDouble(percentSpacingText) + Double.parseDouble(columnText) * Double.parseDouble(percentSizeText))));
	percentButton++;
	percentColumn++;
}
views.get("panelbotoesdebaixo").vw.setLeft(panelLeft);
views.get("panelbotoesdebaixo").vw.setWidth(panelWidth);
// Built from the same fullWidth, so it equals widthText.
String bottomWidthText = BA.NumberToString(fullWidth);
String bottomMaxSizeText = BA.NumberToString(maxItemSize);
// Three-column strip with a 20-unit margin. At width 1080 and scale 3 the size is min(360 - 60,
// 360) = 300 and the spacing is (1080 - 900) / 3 = 60, so column 0 starts at 30.
String bottomMarginText = BA.NumberToString(20.0 * scaleValue);
String bottomSizeText = BA.NumberToString(Math.min(Double.parseDouble(bottomWidthText) / Double.parseDouble("3")
		- Double.parseDouble(bottomMarginText), Double.parseDouble(bottomMaxSizeText)));
String bottomSpacingText = BA.NumberToString((Double.parseDouble(bottomWidthText) - Double.parseDouble("3") * Double.parseDouble(bottomSizeText))
		/ Double.parseDouble("3"));
views.get("btnlayoutnovo").vw
		.setLeft((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ Double.parseDouble("0") * Double.parseDouble(bottomSizeText)));
views.get("btnlayoutnovo").vw
		.setWidth((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ (Double.parseDouble("0") + 1.0) * Double.parseDouble(bottomSizeText) - ((Double.parseDouble("0") + 0.5)
		* Double.parseDouble(bottomSpacingText) + Double.parseDouble("0") * Double.parseDouble(bottomSizeText))));
// Also column 0, so btnlayoutantigo gets exactly the same left and width as btnlayoutnovo and
// shares its horizontal slot.
views.get("btnlayoutantigo").vw
		.setLeft((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ Double.parseDouble("0") * Double.parseDouble(bottomSizeText)));
views.get("btnlayoutantigo").vw
		.setWidth((int) ((Double.parseDouble("0") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ (Double.parseDouble("0") + 1.0) * Double.parseDouble(bottomSizeText) - ((Double.parseDouble("0") + 0.5)
		* Double.parseDouble(bottomSpacingText) + Double.parseDouble("0") * Double.parseDouble(bottomSizeText))));
// Column 1: 1.5 * 60 + 1 * 300 = 390 in the example above.
views.get("buttongerar").vw
		.setLeft((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ Double.parseDouble("1") * Double.parseDouble(bottomSizeText)));
views.get("buttongerar").vw
		.setWidth((int) ((Double.parseDouble("1") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ (Double.parseDouble("1") + 1.0) * Double.parseDouble(bottomSizeText) - ((Double.parseDouble("1") + 0.5)
		* Double.parseDouble(bottomSpacingText) + Double.parseDouble("1") * Double.parseDouble(bottomSizeText))));
// Column 2: 2.5 * 60 + 2 * 300 = 750, with the right edge at 1050, leaving half a spacing (30) at
// the end.
views.get("buttonlimpabolas").vw
		.setLeft((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ Double.parseDouble("2") * Double.parseDouble(bottomSizeText)));
views.get("buttonlimpabolas").vw
		.setWidth((int) ((Double.parseDouble("2") + 0.5) * Double.parseDouble(bottomSpacingText)
		+ (Double.parseDouble("2") + 1.0) * Double.parseDouble(bottomSizeText) - ((Double.parseDouble("2") + 0.5)
		* Double.parseDouble(bottomSpacingText) + Double.parseDouble("2") * Double.parseDouble(bottomSizeText))));
// The results live only in the views taken from the map; nothing is returned.
return;
}
}
