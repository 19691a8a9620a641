/*
 * Wraps ColorUtils.deduplicationKey as a one-argument function object behind one shared static
 * instance; invoke casts its argument to MemoryRetrievalResult and rejects null through getClass
 * before delegating.
 */
package unnamed;

public final class DeduplicationKeyFunction extends FunctionReference implements ValueTransform {

    public static final DeduplicationKeyFunction deduplicationKeyRef = new DeduplicationKeyFunction(1, ColorUtils.class, "deduplicationKey", "deduplicationKey(Lcn/bellaza/chatwithchat/data/memory/MemoryRetrievalResult;)Ljava/lang/String;", 1);

    public DeduplicationKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        MemoryRetrievalResult p0 = (MemoryRetrievalResult) obj;
        p0.getClass();
        return ColorUtils.deduplicationKey(p0);
    }
}
