// Stand-in for the B4A runtime (not the real library): a panel. LoadLayout inflates
// res/layout/<lowercase name>.xml into it, binds each view to the module's field _<view name>, wires
// the view's events to the subs <view name>_<event> and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;

@SuppressWarnings({"deprecation", "unchecked"})
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** A panel that has no size yet loads the layout at the activity's size. */
	public void LoadLayout(String layout, BA ba) throws Exception {
		ViewGroup panel = getObject();
		Context c = panel.getContext();
		String file = layout.toLowerCase(BA.cul);
		// This inflates an Android XML layout resource, while B4A's LoadLayout reads a .bal file
		// from the app's assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(file, "layout", c.getPackageName()), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			panel.addView(v);
			String name = c.getResources().getResourceEntryName(v.getId());
			views.put(name, new ViewWrapperAndAnchor(bind(ba, name, v)));
		}
		ViewGroup.LayoutParams size = panel.getLayoutParams() != null && panel.getLayoutParams().width > 0 ? panel.getLayoutParams() : ba.vg.getLayoutParams();
		LayoutBuilder.runScript(file, views, size.width, size.height);
	}

	private static ViewWrapper<View> bind(BA ba, String name, View v) throws Exception {
		ViewWrapper<View> w;
		try {
			w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
		} catch (NoSuchFieldException e) {
			w = new ConcreteViewWrapper();
		}
		w.setObject(v);
		// Only click, item click and value changed are wired here, while B4A wires every event of
		// the view that has a matching sub, such as long click.
		if (ba.subExists(name + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(x, name + "_click"));
		if (v instanceof ListView)
			((ListView) v).setOnItemClickListener((list, x, position, id) -> ba.raiseEvent(list, name + "_itemclick", position, list.getItemAtPosition(position)));
		if (v instanceof SeekBar)
			((SeekBar) v).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int value, boolean userChanged) {
					ba.raiseEvent(s, name + "_valuechanged", value, userChanged);
				}

				public void onStartTrackingTouch(SeekBar s) {
				}

				public void onStopTrackingTouch(SeekBar s) {
				}
			});
		return w;
	}
}
