/*
 * Arranges six square image views on the main menu at fixed fractions of width and height after
 * the library's scaling. Each view gets its width first and copies it into its height, so every
 * image is square and sized from width alone. The two right-aligned views read getWidth for their
 * left, so they also depend on that order.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_mainmenu {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("imgfav").vw.setWidth((int)((0.25d) * width));
views.get("imgfav").vw.setHeight(views.get("imgfav").vw.getWidth());
views.get("imgfav").vw.setTop((int)((0.263d) * height + 0));
views.get("imgfav").vw.setLeft((int)((0.2d) * width + 0));
views.get("imgsearch").vw.setWidth((int)((0.25d) * width));
views.get("imgsearch").vw.setHeight(views.get("imgsearch").vw.getWidth());
views.get("imgsearch").vw.setTop((int)((0.267d) * height + 0));
// Right edge at 81% of width; width 720 gives size 180 and left 583.2-180, truncated to 403.
views.get("imgsearch").vw.setLeft((int)((0.81d) * width - views.get("imgsearch").vw.getWidth()));
views.get("imgfehrest").vw.setWidth((int)((0.3d) * width));
views.get("imgfehrest").vw.setHeight(views.get("imgfehrest").vw.getWidth());
// The larger centre image has a 30% width at a 35% left, which puts its centre at exactly half the
// width.
views.get("imgfehrest").vw.setLeft((int)((0.35d) * width));
views.get("imgfehrest").vw.setTop((int)((0.4d) * height));
views.get("imgabout").vw.setWidth((int)((0.25d) * width));
views.get("imgabout").vw.setHeight(views.get("imgabout").vw.getWidth());
views.get("imgabout").vw.setTop((int)((0.47d) * height + 0));
// Left inset of 9% mirrors the 91% right edge used by imgsetting below.
views.get("imgabout").vw.setLeft((int)((0.09d) * width + 0));
views.get("imgexit").vw.setWidth((int)((0.25d) * width));
views.get("imgexit").vw.setHeight(views.get("imgexit").vw.getWidth());
views.get("imgexit").vw.setTop((int)((0.6d) * height + 0));
views.get("imgexit").vw.setLeft((int)((0.39d) * width + 0));
views.get("imgsetting").vw.setWidth((int)((0.25d) * width));
views.get("imgsetting").vw.setHeight(views.get("imgsetting").vw.getWidth());
views.get("imgsetting").vw.setTop((int)((0.46d) * height + 0));
// Right-aligned to 91% of width from the width set two lines above, so the square must be sized
// before this line.
views.get("imgsetting").vw.setLeft((int)((0.91d) * width - views.get("imgsetting").vw.getWidth()));

}
}
