// Stand-in for the B4A runtime (not the real library): a Button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}
