/*
 * Stream event with a single shared instance, used as the catch-all case. All instances compare
 * equal and print as "UnknownEvent". The serializer is created lazily on first request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnknownEvent extends StreamEvent {
    public static final UnknownEvent INSTANCE;
    public static final LazyValue lazySerializer;

    static {
        UnknownEvent unknownEvent = new UnknownEvent();
        INSTANCE = unknownEvent;
        SwitchProvider initializer = new SwitchProvider(4);
        // Built in publication mode, so the serializer is created on the first serializer() call
        // rather than when the class loads.
        lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnknownEvent;
    }

    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every UnknownEvent as equal.
        return 569688612;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final String toString() {
        return "UnknownEvent";
    }
}
