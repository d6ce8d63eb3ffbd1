// Stand-in for the Adad ad plug-in (not the real plug-in; no ad service): a plain placeholder banner.
package ir.adad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdadB4APlugin {
	/** Adds the banner at the "top" or "bottom" of the activity, over its content. */
	public static void createAdView(Activity activity, String vertical, String horizontal) {
		TextView banner = new TextView(activity);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
		activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height,
				(vertical.equals("top") ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL));
	}
}
