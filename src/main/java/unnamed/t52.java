package unnamed;

/**
 * Function-reference base in the obfuscated form (arity, owner, name, signature, flags).
 */
public abstract class t52 extends FunctionReference {
    public t52(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * This form also binds a receiver; the first form is for references that have none.
     */
    public t52(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
