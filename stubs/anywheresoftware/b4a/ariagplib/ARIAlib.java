// Stand-in for the ARIAlib library (not the real library): the app only constructs it.
package anywheresoftware.b4a.ariagplib;

public class ARIAlib {
}
