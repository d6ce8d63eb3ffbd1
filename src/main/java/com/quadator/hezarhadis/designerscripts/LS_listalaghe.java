/*
 * Places a square menu, a scroll view across the full width and a panel at the top, each computed
 * from width and height after the library's scaling step.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_listalaghe {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("menu").vw.setWidth((int)((0.12d) * width));
views.get("menu").vw.setHeight(views.get("menu").vw.getWidth());
views.get("menu").vw.setTop((int)((0.01d) * height + 0));
views.get("menu").vw.setLeft((int)((0.09d) * width + 0));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - 0));
views.get("scrollview1").vw.setTop((int)((0.2d) * height));
// Scroll view covers 20% to 85% of height; height 1280 gives top 256 and height 832.
views.get("scrollview1").vw.setHeight((int)((0.85d) * height - (0.2d) * height));
// Panel height is taken from width, not height, so its shape keeps a fixed 0.14:0.3 ratio whatever
// the screen height.
views.get("panel1").vw.setHeight((int)((0.14d) * width));
views.get("panel1").vw.setWidth((int)((0.3d) * width));
// This left is overwritten by the next line, which right-aligns the panel to 65% of width; with a
// 30% width both give 35%, so width 720 yields 252 either way.
views.get("panel1").vw.setLeft((int)((0.35d) * width));
views.get("panel1").vw.setLeft((int)((0.65d) * width - views.get("panel1").vw.getWidth()));
views.get("panel1").vw.setTop((int)((0.02d) * height));

}
}
