// Stand-in for the B4A runtime (not the real library): a ListView of single-line rows, each with a
// value; Label and Background of getSingleLineLayout() style every row.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public Drawable Background;
	}

	public void AddSingleLine2(String text, Object value) {
		Rows rows = rows();
		rows.texts.add(text);
		rows.values.add(value);
		rows.notifyDataSetChanged();
	}

	public SingleLineLayout getSingleLineLayout() {
		return rows().layout;
	}

	private Rows rows() {
		if (!(getObject().getAdapter() instanceof Rows))
			getObject().setAdapter(new Rows(getObject().getContext()));
		return (Rows) getObject().getAdapter();
	}

	private static class Rows extends BaseAdapter {
		final ArrayList<String> texts = new ArrayList<String>();
		final ArrayList<Object> values = new ArrayList<Object>();
		final SingleLineLayout layout = new SingleLineLayout();

		Rows(Context context) {
			layout.Label.setObject(new TextView(context));
		}

		public int getCount() {
			return texts.size();
		}

		public Object getItem(int position) {
			return values.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View old, ViewGroup parent) {
			// Each row takes its natural TextView height, while B4A's single-line rows use the
			// layout's ItemHeight, which this stub lacks.
			TextView row = new TextView(parent.getContext()), label = layout.Label.getObject();
			row.setText(texts.get(position));
			row.setGravity(label.getGravity());
			row.setTextColor(label.getTextColors());
			row.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
			row.setTypeface(label.getTypeface());
			if (layout.Background != null)
				row.setBackground(layout.Background.getConstantState().newDrawable());
			return row;
		}
	}
}
