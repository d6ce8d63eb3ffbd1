// Stand-in for the B4A runtime (not the real library): runs a layout's designer script
// designerscripts.LS_<layout>.LS_general with the views keyed by name.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double rate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	/** B4A's autoscale: 1 + rate * ((width + height) / (320dip + 480dip) - 1) on each view's place and size. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = 1 + rate * ((width + height) / (800 * Common.Density) - 1);
		// Only each view's place and size are scaled here, while B4A's AutoScaleAll also scales
		// the text size of views that show text.
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * s));
			v.vw.setTop((int) (v.vw.getTop() * s));
			if (v.vw.getWidth() > 0)
				v.vw.setWidth((int) (v.vw.getWidth() * s));
			if (v.vw.getHeight() > 0)
				v.vw.setHeight((int) (v.vw.getHeight() * s));
		}
	}

	public static void runScript(String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int w, int h) throws Exception {
		width = w;
		height = h;
		Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, w, h, Common.Density);
	}
}
