/*
 * Lays out a panel, a label and three buttons by mixing fractions of width and height with offsets
 * multiplied by Scale and one fixed pixel value. Left edges and widths come from width, while the
 * tops of the panel and the buttons come from Scale, so those offsets grow with Scale rather than
 * with screen size.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_temp {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("pnlhadis").vw.setLeft(0);
views.get("pnlhadis").vw.setWidth((int)((1d) * width - 0));
views.get("pnlhadis").vw.setTop((int)((10d) * Scale));
// Panel fills from 10 times Scale down to one Scale unit above the bottom; height 1000 with Scale
// 2 gives top 20 and height 978.
views.get("pnlhadis").vw.setHeight((int)((1d) * height - 1d * Scale - (10d) * Scale));
views.get("lblhadis").vw.setLeft((int)((0.1d) * width));
views.get("lblhadis").vw.setWidth((int)((0.9d) * width - (0.1d) * width));
// Top is a fixed 70 that is not multiplied by Scale, and the height below comes from width, so
// width 720 gives 288-70=218.
views.get("lblhadis").vw.setTop(70);
views.get("lblhadis").vw.setHeight((int)((0.4d) * width - 70d));
views.get("btnlike").vw.setLeft((int)((0.28d) * width));
// The three buttons are each 10% of width wide, starting at 28%, 42% and 56%, which leaves 4% gaps
// between them.
views.get("btnlike").vw.setWidth((int)((0.38d) * width - (0.28d) * width));
views.get("btnlike").vw.setTop((int)((2d) * Scale));
// Button tops sit at 2 times Scale and their bottoms at 7% of height, so the height shrinks as
// Scale grows.
views.get("btnlike").vw.setHeight((int)((0.07d) * height - (2d) * Scale));
views.get("btnshare").vw.setLeft((int)((0.42d) * width));
views.get("btnshare").vw.setWidth((int)((0.52d) * width - (0.42d) * width));
views.get("btnshare").vw.setTop((int)((2d) * Scale));
views.get("btnshare").vw.setHeight((int)((0.07d) * height - (2d) * Scale));
views.get("btncopy").vw.setLeft((int)((0.56d) * width));
views.get("btncopy").vw.setWidth((int)((0.66d) * width - (0.56d) * width));
views.get("btncopy").vw.setTop((int)((2d) * Scale));
views.get("btncopy").vw.setHeight((int)((0.07d) * height - (2d) * Scale));

}
}
