// Stand-in for the B4A runtime (not the real library): the app has no starter service to wait for.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller posts its first-layout runnable itself. */
		public static boolean startFromActivity(anywheresoftware.b4a.BA ba, Runnable afterStart, boolean service) {
			// This always returns true and ignores every argument, while B4A's runtime may first
			// start the starter service and run afterStart later.
			return true;
		}
	}
}
