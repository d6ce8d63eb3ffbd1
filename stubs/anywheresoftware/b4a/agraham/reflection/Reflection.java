// Stand-in for the Reflection library (not the real library): calls methods by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> c1 = type(type1), c2 = type(type2);
		return Target.getClass().getMethod(method, c1, c2).invoke(Target, value(arg1, c1), value(arg2, c2));
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] c = new Class<?>[types.length];
		for (int i = 0; i < c.length; i++)
			c[i] = type(types[i]);
		return Class.forName(className).getMethod(method, c).invoke(null, args);
	}

	/** The activity of the module whose BA is given. */
	public Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}

	/** "java.lang.float" is the primitive float. */
	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	private static Object value(String arg, Class<?> type) {
		return type == float.class ? (Object) Float.parseFloat(arg) : arg;
	}
}
