// Stand-in for the B4A runtime (not the real library): the modal message box. It shows an
// AlertDialog and dispatches the main thread's messages until a button is pressed or it is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Closes the open message box, which then answers DialogInterface.BUTTON_NEUTRAL (CANCEL). */
	public static void dismiss(boolean force) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	public static int show(Context context, String message, String title, String positive, String cancel, String negative) {
		final int[] result = {0};
		DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
		if (!positive.isEmpty())
			b.setPositiveButton(positive, l);
		if (!cancel.isEmpty())
			b.setNeutralButton(cancel, l);
		if (!negative.isEmpty())
			b.setNegativeButton(negative, l);
		AlertDialog dialog = current = b.show();
		try {
			Method next = android.os.MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (result[0] == 0 && dialog.isShowing()) {
				Message msg = (Message) next.invoke(Looper.myQueue());
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		} finally {
			current = null;
		}
		return result[0] == 0 ? DialogInterface.BUTTON_NEUTRAL : result[0];
	}
}
