/*
 * Stretches the one scroll view across the full width and over the band from 20% to 85% of height
 * after the library's scaling; any other view keeps only its scaled geometry.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_natayejsearch {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - 0));
views.get("scrollview1").vw.setTop((int)((0.2d) * height));
// Height 1000 gives top 200 and height 650.
views.get("scrollview1").vw.setHeight((int)((0.85d) * height - (0.2d) * height));

}
}
