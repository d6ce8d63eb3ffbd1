/*
 * Lays out a square menu centred at the top, a heading label beneath it and a scroll view filling
 * the middle band of the screen, all from fractions of width and height after the library's
 * scaling.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_matnehadisha {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("menu").vw.setLeft((int)((0.44d) * width));
// Width spans 44% to 56% of width, which is 12%, and centres the view; the height set next copies
// it so the view stays square.
views.get("menu").vw.setWidth((int)((0.56d) * width - (0.44d) * width));
views.get("menu").vw.setHeight(views.get("menu").vw.getWidth());
views.get("menu").vw.setTop((int)((0.02d) * height + 0));
views.get("lblmozoo").vw.setTop((int)((0.11d) * height));
// Label band is 7% of height and ends at 18%, just above the scroll view's top at 20%.
views.get("lblmozoo").vw.setHeight((int)((0.18d) * height - (0.11d) * height));
views.get("lblmozoo").vw.setLeft((int)((0.35d) * width));
views.get("lblmozoo").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - 0));
views.get("scrollview1").vw.setTop((int)((0.2d) * height));
// Height 1280 gives the scroll view top 256 and height 832.
views.get("scrollview1").vw.setHeight((int)((0.85d) * height - (0.2d) * height));

}
}
