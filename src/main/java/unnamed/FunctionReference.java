package unnamed;

/**
 * Base of the Java function references (a method of a class, or of a bound receiver, boxed as a
 * function object): holds what the Kotlin FunctionReference holds and compares the same way, so
 * two references to the same function are equal (Compose keys them by equality). It does not
 * extend the real kotlin.jvm.internal.FunctionReference, which is a raw kotlin.Function and so
 * could not also implement the parameterized function interfaces (RULES D7).
 */
public abstract class FunctionReference {
    /** Receiver of an unbound reference. */
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * An unbound reference gets NO_RECEIVER, so two unbound references match on the receiver test.
     */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /**
     * extraFlags is dropped, so references that differ only in it are equal.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public int getArity() {
        return this.arity;
    }

    public Object getBoundReceiver() {
        return this.receiver;
    }

    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference that = (FunctionReference) other;
        // All six fields must match, so the same method bound to different receivers gives unequal
        // references. A null name or signature throws NullPointerException here.
        return this.name.equals(that.name) && this.signature.equals(that.signature) && this.flags == that.flags
                && this.arity == that.arity && java.util.Objects.equals(this.receiver, that.receiver)
                && java.util.Objects.equals(this.owner, that.owner);
    }

    @Override
    public int hashCode() {
        // The receiver is left out of the hash. Equal references still share owner, name and
        // signature, so the equals and hashCode contract holds.
        return ((this.owner == null ? 0 : this.owner.hashCode() * 31) + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        // "<init>" is the method name of a constructor, which is why it prints as a constructor.
        return "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)"
                : "function " + this.name + " (Kotlin reflection is not available)";
    }
}
