// Stand-in for the B4A runtime (not the real library): a wrapper around one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Returns null when nothing was set, unlike B4A, whose getObject throws because the object was
	 * not initialized.
	 */
	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
