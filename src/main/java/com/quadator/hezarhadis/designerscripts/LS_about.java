/*
 * Lays out the about screen by first letting the library scale every view and then overriding size
 * and position for three views as fractions of width and height, so for these views only the two
 * dimensions matter. Any of the three keys absent from the map makes get return null and the
 * chained .vw access throw a NullPointerException.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_about {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("menu").vw.setWidth((int)((0.15d) * width));
// Height copies the width set just above, which keeps the view square, so this must run after
// setWidth.
views.get("menu").vw.setHeight(views.get("menu").vw.getWidth());
views.get("menu").vw.setTop((int)(0 + (0.02d) * height));
// Left reuses the top offset, so the margin is equal in pixels on both sides; height 1280 gives
// top 25 and left 25.
views.get("menu").vw.setLeft(views.get("menu").vw.getTop());
views.get("aboutme").vw.setWidth((int)((0.85d) * width));
views.get("aboutme").vw.setHeight((int)((0.7d) * height));
views.get("aboutme").vw.setTop((int)((0.15d) * height));
// Right edge lands at 93% of width; width 720 gives a view width of 612 and left 669.6-612
// truncated to 57.
views.get("aboutme").vw.setLeft((int)((0.93d) * width - views.get("aboutme").vw.getWidth()));
views.get("email").vw.setWidth((int)((0.2d) * width));
views.get("email").vw.setHeight(views.get("email").vw.getWidth());
// Bottom edge is pinned at 90% of height, which needs the square height from the line above.
views.get("email").vw.setTop((int)((0.9d) * height - views.get("email").vw.getHeight()));
views.get("email").vw.setLeft((int)((0.4d) * width + 0));

}
}
