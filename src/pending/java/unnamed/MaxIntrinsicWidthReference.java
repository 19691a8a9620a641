/*
 * Reference object for Measurable2.maxIntrinsicWidth. invoke treats the first argument as the
 * receiver, unboxes the second Number to the int parameter, and boxes the int result as an
 * Integer.
 */
package unnamed;

public final class MaxIntrinsicWidthReference extends FunctionReference implements BinaryOperation {
    public static final MaxIntrinsicWidthReference INSTANCE = new MaxIntrinsicWidthReference(2, Measurable2.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((Measurable2) obj).maxIntrinsicWidth(((Number) obj2).intValue()));
    }

    public MaxIntrinsicWidthReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
