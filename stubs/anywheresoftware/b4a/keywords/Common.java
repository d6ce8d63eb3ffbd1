// Stand-in for the B4A runtime (not the real library): the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class Common {
	public static float Density = 1;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class Colors {
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Blue = android.graphics.Color.BLUE;
		public static final int White = android.graphics.Color.WHITE;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String file) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
		}
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String file) {
			return new java.io.File(dir, file).exists();
		}

		public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
			try (InputStream in = open(dir1, file1); OutputStream out = new FileOutputStream(new java.io.File(dir2, file2))) {
				in.transferTo(out);
			}
		}

		static InputStream open(String dir, String file) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
		}
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String file) throws IOException {
		AbsObjectWrapper<Bitmap> b = new AbsObjectWrapper<Bitmap>();
		try (InputStream in = File.open(dir, file)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	/** Modal: returns a DialogResponse only after the user pressed a button. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// The icon argument is ignored here, while B4A shows it in the message box.
		return Msgbox.show(ba.context, message, title, positive, cancel, negative);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, message, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}

	/** o is a module's class or an Intent. */
	public static void StartActivity(BA ba, Object o) {
		ba.context.startActivity(o instanceof Intent ? (Intent) o : new Intent(ba.context, (Class<?>) o));
	}

	/** Ends every activity, then the process. */
	public static void ExitApplication() {
		for (WeakReference<Activity> a : BA.activities)
			if (a.get() != null)
				a.get().finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** The view that raised the running event. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static java.util.List<Object> ArrayToList(Object[] array) {
		return java.util.Arrays.asList(array);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** x percent of the activity's width. */
	public static int PerXToCurrent(float x, BA ba) {
		return (int) (x / 100 * ba.vg.getWidth());
	}
}
