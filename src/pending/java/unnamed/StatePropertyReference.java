package unnamed;

/**
 * Property reference whose mode picks how get() reads the receiver, with invoke() and reflect()
 * built on that.
 */
public final class StatePropertyReference extends PropertyReferenceBase implements ReadableProperty {
    public final int mode;

    /**
     * The first int goes to the base class as its last argument, and the second int becomes the
     * mode.
     */
    public StatePropertyReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.mode = i2;
    }

    @Override
    public final ReflectedCallable reflect() {
        TypeReflector.factory.getClass();
        // Returns this reference itself after a null check on the factory.
        return this;
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    @Override
    public final Object get() {
        int i = this.mode;
        Object obj = this.receiver;
        // Mode 1 returns the receiver's simple class name; mode 0, mode 2 and every other mode
        // read ValueHolder.getValue().
        switch (i) {
            case 0:
                return ((ValueHolder) obj).getValue();
            case 1:
                return obj.getClass().getSimpleName();
            case 2:
                return ((ValueHolder) obj).getValue();
            default:
                return ((ValueHolder) obj).getValue();
        }
    }
}
