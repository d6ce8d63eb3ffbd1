/*
 * Places three equal square controls in a row across the top and a list filling most of the screen
 * below, after the library's own scaling. The three small views share size and top and differ only
 * in left (5%, 42.5% and 80% of width). With a 15% width, the middle one is centred (42.5+7.5=50)
 * and the last one ends at 95%.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_fehrestmozoo {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("menu").vw.setWidth((int)((0.15d) * width));
views.get("menu").vw.setHeight(views.get("menu").vw.getWidth());
views.get("menu").vw.setTop((int)((0.02d) * height + 0));
views.get("menu").vw.setLeft((int)((0.05d) * width + 0));
views.get("search1").vw.setWidth((int)((0.15d) * width));
views.get("search1").vw.setHeight(views.get("search1").vw.getWidth());
views.get("search1").vw.setTop((int)((0.02d) * height + 0));
views.get("search1").vw.setLeft((int)((0.425d) * width + 0));
views.get("setting1").vw.setWidth((int)((0.15d) * width));
views.get("setting1").vw.setHeight(views.get("setting1").vw.getWidth());
views.get("setting1").vw.setTop((int)((0.02d) * height + 0));
views.get("setting1").vw.setLeft((int)((0.8d) * width + 0));
views.get("listfeh").vw.setLeft((int)((0.01d) * width));
// Spans 1% to 99% of width; width 720 gives left 7 and width 712.8-7.2=705.6, truncated to 705.
views.get("listfeh").vw.setWidth((int)((0.99d) * width - (0.01d) * width));
views.get("listfeh").vw.setTop((int)((0.17d) * height));
// List runs from 17% to 97% of height, below the top row, whose bottom is at 2% of height plus 15%
// of width.
views.get("listfeh").vw.setHeight((int)((0.97d) * height - (0.17d) * height));

}
}
