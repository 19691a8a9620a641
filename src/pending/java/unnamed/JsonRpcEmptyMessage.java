/*
 * Holds a stateless singleton message: any two instances are equal, share one hash code and print
 * the same text. Its serializer is created lazily on first request and then reused.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
@Serializable
public final class JsonRpcEmptyMessage implements JsonRpcMessage {
    public static final JsonRpcEmptyMessage INSTANCE = new JsonRpcEmptyMessage();
    public static final Lazy lazySerializer;

    static {
        SerializerInitializer lambdaserializer = new SerializerInitializer(15);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first stored result is returned to every caller.
        lazySerializer = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, lambdaserializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof JsonRpcEmptyMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1096955593;
    }

    @Override
    public final String toString() {
        return "JSONRPCEmptyMessage";
    }
}
