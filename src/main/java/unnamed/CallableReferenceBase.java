package unnamed;

/**
 * A function reference (see FunctionReference): the method of a class, or of a bound receiver, as a
 * function object.
 */
public abstract class CallableReferenceBase extends FunctionReference {

    /**
     * The unbound form. The other constructors add the bound receiver, and one adds a second flags
     * word; all pass their arguments unchanged to FunctionReference.
     */
    public CallableReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public CallableReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public CallableReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
