/*
 * Callable reference to Measurable2.minIntrinsicHeight. invoke casts the receiver, unboxes the
 * width through Number.intValue and returns the boxed height; INSTANCE is the shared copy.
 */
package unnamed;

public final class MinIntrinsicHeightRef extends FunctionReference implements BinaryOperation {

    public static final MinIntrinsicHeightRef INSTANCE = new MinIntrinsicHeightRef(2, Measurable2.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object receiver, Object width) {
        Measurable2 measurable = (Measurable2) receiver;
        int widthValue = ((Number) width).intValue();
        return measurable.minIntrinsicHeight(widthValue);
    }

    public MinIntrinsicHeightRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
