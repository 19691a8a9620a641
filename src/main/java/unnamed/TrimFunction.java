package unnamed;

/**
 * Function-reference singleton that trims a String through jq6.k1; a null argument throws.
 */
public final class TrimFunction extends CallableReferenceBase implements Callback {
    public static final TrimFunction INSTANCE = new TrimFunction(1, jq6.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object transform(Object object) {
        String str = (String) object;
        str.getClass();
        return jq6.k1(str).toString();
    }

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
