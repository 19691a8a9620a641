/*
 * Property reference that reads from the Android KeyEvent inside a KeyEventWrapper whether Ctrl
 * was held, and returns the answer as a boxed Boolean.
 */
package unnamed;

public final class CtrlPressedProperty extends PropertyRef {
    public static final int flags = 0;

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((KeyEventWrapper) obj).nativeKeyEvent.isCtrlPressed());
    }

    public CtrlPressedProperty(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }

    static {
        // The instance built here is not kept in any field.
        new CtrlPressedProperty(1, KeyEventFunctions.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
    }
}
