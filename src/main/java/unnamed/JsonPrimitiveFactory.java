/*
 * Singleton callable reference, described to CallableReferenceBase as a one-argument JsonPrimitive
 * function. Its transform casts the argument to String and returns
 * JsonElementUtils.toJsonPrimitive of it, so a non-String argument throws ClassCastException.
 */
package unnamed;

public final class JsonPrimitiveFactory
extends CallableReferenceBase
implements Callback {
    public static final JsonPrimitiveFactory INSTANCE;

    static {
        INSTANCE = new JsonPrimitiveFactory(1, JsonElementUtils.class, "JsonPrimitive", "JsonPrimitive(Ljava/lang/String;)Lkotlinx/serialization/json/JsonPrimitive;", 1);
    }

    public JsonPrimitiveFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object transform(Object object) {
        return JsonElementUtils.toJsonPrimitive((String)object);
    }
}
