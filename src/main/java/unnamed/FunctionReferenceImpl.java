/*
 * Gives concrete function-reference classes two constructors that pass their description straight
 * to FunctionReference, either unbound or with a receiver.
 */
package unnamed;

/**
 * Function-reference base built from (arity, owner, name, signature, flags), as Kotlin's FunctionReferenceImpl.
 */
public abstract class FunctionReferenceImpl extends FunctionReference {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The receiver goes to the superclass unchanged, alongside the other five values.
     */
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
