/*
 * Property reference to ReadHandler's readHandlerReference, kept as one shared INSTANCE.
 */
package unnamed;

public final class ReadHandlerReferenceProperty extends PropertyReferenceBase {
    public static final ReadHandlerReferenceProperty INSTANCE = new ReadHandlerReferenceProperty(0, ReadHandler.class, "readHandlerReference",
            "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;");

    @Override
    public final Object get(Object arg) {
        // Any argument that is not a ReadHandler fails with ClassCastException.
        return ReadHandler.getReadHandlerReference((ReadHandler) arg);
    }

    public ReadHandlerReferenceProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }
}
