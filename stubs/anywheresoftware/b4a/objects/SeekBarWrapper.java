// Stand-in for the B4A runtime (not the real library): a SeekBar; moving it raises <name>_valuechanged.
package anywheresoftware.b4a.objects;

public class SeekBarWrapper extends ViewWrapper<android.widget.SeekBar> {
	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
