/*
 * Exposes trimming as a one-argument Callback, so it can be passed where a transform function is
 * expected.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Function-reference singleton that trims a String through StringsKt.trim; a null argument throws.
 */
public final class TrimFunction extends CallableReferenceBase implements Callback {
    /**
     * Shared instance that describes StringsKt.trim: arity 1, owner StringsKt, and its
     * String-to-String JVM signature.
     */
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object transform(Object object) {
        String str = (String) object;
        str.getClass();
        return StringsKt.trim(str).toString();
    }

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
