/*
 * Builds the settings form as rows inside a panel, each pairing a label on the right (55% to 90%
 * of width) with a control on the left starting at 10% of width. Every row is 7% of height tall,
 * and rows start 9% apart at 5%, 14%, 23%, 32% and 41% of height, all inside the panel's 3% to 50%
 * band. The two colour rows split their control space into three cells, and a sample label sits
 * below the panel.
 */
package com.quadator.hezarhadis.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_setting {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3); //Set the relative sizes from the Designer script
LayoutBuilder.scaleAll(views); //Scale all the views
views.get("panel1").vw.setLeft((int)((0.05d) * width));
views.get("panel1").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("panel1").vw.setTop((int)((0.03d) * height));
// Panel height is 47% of height; height 1280 gives top 38 and 640-38.4=601.6, truncated to 601.
views.get("panel1").vw.setHeight((int)((0.5d) * height - (0.03d) * height));
views.get("lblfontname").vw.setTop((int)((0.05d) * height));
// Height is the difference of two fractions, computed in double before truncation; height 1280
// gives 153.6-64=89.6, stored as 89.
views.get("lblfontname").vw.setHeight((int)((0.12d) * height - (0.05d) * height));
views.get("lblfontname").vw.setLeft((int)((0.55d) * width));
views.get("lblfontname").vw.setWidth((int)((0.9d) * width - (0.55d) * width));
views.get("spnfont").vw.setTop((int)((0.05d) * height));
views.get("spnfont").vw.setHeight((int)((0.12d) * height - (0.05d) * height));
views.get("spnfont").vw.setLeft((int)((0.1d) * width));
// Control width is 35% of width, the same as the label's span on the other side, so width 720
// gives left 72 and a width of about 252 after truncation.
views.get("spnfont").vw.setWidth((int)((0.45d) * width - (0.1d) * width));
// Second row starts at 14%, leaving a 2% gap after the first row's bottom at 12%; later rows keep
// the same spacing.
views.get("lblfontsize").vw.setTop((int)((0.14d) * height));
views.get("lblfontsize").vw.setHeight((int)((0.21d) * height - (0.14d) * height));
views.get("lblfontsize").vw.setLeft((int)((0.55d) * width));
views.get("lblfontsize").vw.setWidth((int)((0.9d) * width - (0.55d) * width));
views.get("seeksize").vw.setTop((int)((0.14d) * height));
views.get("seeksize").vw.setHeight((int)((0.21d) * height - (0.14d) * height));
views.get("seeksize").vw.setLeft((int)((0.1d) * width));
views.get("seeksize").vw.setWidth((int)((0.45d) * width - (0.1d) * width));
views.get("lbltextcolor").vw.setTop((int)((0.23d) * height));
views.get("lbltextcolor").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
views.get("lbltextcolor").vw.setLeft((int)((0.55d) * width));
views.get("lbltextcolor").vw.setWidth((int)((0.9d) * width - (0.55d) * width));
views.get("textcolorblack").vw.setTop((int)((0.23d) * height));
views.get("textcolorblack").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
views.get("textcolorblack").vw.setLeft((int)((0.1d) * width));
// First of three colour cells, from 10% to 21% of width; the next starts at 22%, leaving 1% gaps,
// and the third ends at 45%, the same right edge as the other controls.
views.get("textcolorblack").vw.setWidth((int)((0.21d) * width - (0.1d) * width));
views.get("textcolorblue").vw.setTop((int)((0.23d) * height));
views.get("textcolorblue").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
views.get("textcolorblue").vw.setLeft((int)((0.22d) * width));
views.get("textcolorblue").vw.setWidth((int)((0.33d) * width - (0.22d) * width));
views.get("textcolorwhite").vw.setTop((int)((0.23d) * height));
views.get("textcolorwhite").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
views.get("textcolorwhite").vw.setLeft((int)((0.34d) * width));
views.get("textcolorwhite").vw.setWidth((int)((0.45d) * width - (0.34d) * width));
views.get("lblbackcolor").vw.setTop((int)((0.32d) * height));
views.get("lblbackcolor").vw.setHeight((int)((0.39d) * height - (0.32d) * height));
views.get("lblbackcolor").vw.setLeft((int)((0.55d) * width));
views.get("lblbackcolor").vw.setWidth((int)((0.9d) * width - (0.55d) * width));
// The background colour row repeats the text colour row's three-cell layout one step lower, at 32%
// to 39% of height.
views.get("backcolorred").vw.setTop((int)((0.32d) * height));
views.get("backcolorred").vw.setHeight((int)((0.39d) * height - (0.32d) * height));
views.get("backcolorred").vw.setLeft((int)((0.1d) * width));
views.get("backcolorred").vw.setWidth((int)((0.21d) * width - (0.1d) * width));
views.get("backcolorblue").vw.setTop((int)((0.32d) * height));
views.get("backcolorblue").vw.setHeight((int)((0.39d) * height - (0.32d) * height));
views.get("backcolorblue").vw.setLeft((int)((0.22d) * width));
views.get("backcolorblue").vw.setWidth((int)((0.33d) * width - (0.22d) * width));
views.get("backcolorwhite").vw.setTop((int)((0.32d) * height));
views.get("backcolorwhite").vw.setHeight((int)((0.39d) * height - (0.32d) * height));
views.get("backcolorwhite").vw.setLeft((int)((0.34d) * width));
views.get("backcolorwhite").vw.setWidth((int)((0.45d) * width - (0.34d) * width));
views.get("lblalpha").vw.setTop((int)((0.41d) * height));
views.get("lblalpha").vw.setHeight((int)((0.48d) * height - (0.41d) * height));
views.get("lblalpha").vw.setLeft((int)((0.55d) * width));
views.get("lblalpha").vw.setWidth((int)((0.9d) * width - (0.55d) * width));
views.get("seekalpha").vw.setTop((int)((0.41d) * height));
// The last row ends at 48% of height, inside the panel's bottom edge at 50%.
views.get("seekalpha").vw.setHeight((int)((0.48d) * height - (0.41d) * height));
views.get("seekalpha").vw.setLeft((int)((0.1d) * width));
views.get("seekalpha").vw.setWidth((int)((0.45d) * width - (0.1d) * width));
// Sample label uses the panel's 5% to 95% horizontal span and sits below it, from 52% to 65% of
// height.
views.get("lblsample").vw.setLeft((int)((0.05d) * width));
views.get("lblsample").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("lblsample").vw.setTop((int)((0.52d) * height));
views.get("lblsample").vw.setHeight((int)((0.65d) * height - (0.52d) * height));

}
}
