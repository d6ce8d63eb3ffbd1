/*
 * Makes the single list view fill the whole given area, from the origin to the full width and
 * height, after the library has scaled all views; every other view keeps its scaled geometry.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_searchresult {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("listfeh").vw.setLeft(0);
views.get("listfeh").vw.setWidth((int)((1d) * width - 0));
views.get("listfeh").vw.setTop(0);
views.get("listfeh").vw.setHeight((int)((1d) * height - 0));

}
}
