/*
 * Reference object for ElementSequence.iterator. transform casts its argument, null-checks it via
 * getClass, and returns that sequence's iterator. INSTANCE is built with arity 1 and the method's
 * JVM signature.
 */
package unnamed;

public final class IteratorReference extends FunctionReference implements ValueTransform {
    public static final IteratorReference INSTANCE = new IteratorReference(1, ElementSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object transform(Object obj) {
        ElementSequence sequence = (ElementSequence) obj;
        sequence.getClass();
        return sequence.iterator();
    }

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
