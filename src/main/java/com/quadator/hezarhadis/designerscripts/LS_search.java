/*
 * Lays out the search screen as a background bar near the top with a text field over it, a small
 * view below the bar and a scroll view for the lower part. The matnsearch top is read back from
 * backgroundsearch, so the bar's top and height must be set first.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_search {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - 0));
views.get("scrollview1").vw.setTop((int)((0.27d) * height));
// Scroll view fills from 27% of height to the very bottom.
views.get("scrollview1").vw.setHeight((int)((1d) * height - (0.27d) * height));
views.get("txtsearch").vw.setLeft((int)((0.35d) * width));
views.get("txtsearch").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
views.get("txtsearch").vw.setTop((int)((0.05d) * height));
// The field runs from 5% to 11.9% of height, inside the bar's 3% to 13% band.
views.get("txtsearch").vw.setHeight((int)((0.069d) * height));
views.get("backgroundsearch").vw.setWidth((int)((0.7d) * width));
views.get("backgroundsearch").vw.setTop((int)((0.03d) * height));
views.get("backgroundsearch").vw.setLeft((int)((0.15d) * width));
// Overwrites the left set just above and right-aligns the bar to 85% of width; with a 70% width
// both give 15%.
views.get("backgroundsearch").vw.setLeft((int)((0.85d) * width - views.get("backgroundsearch").vw.getWidth()));
views.get("backgroundsearch").vw.setHeight((int)((0.1d) * height));
// Sits 1% of height below the bar's bottom; height 1000 gives 30+100+10=140.
views.get("matnsearch").vw.setTop((int)(views.get("backgroundsearch").vw.getTop() + views.get("backgroundsearch").vw.getHeight() + (0.01d) * height));
views.get("matnsearch").vw.setWidth((int)((0.1d) * width));
views.get("matnsearch").vw.setHeight((int)((0.07d) * height));
views.get("matnsearch").vw.setLeft((int)((0.45d) * width));

}
}
