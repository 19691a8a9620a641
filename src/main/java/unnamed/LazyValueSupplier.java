/*
 * Produces a value chosen by an int kind code fixed at construction. Kinds 6 and 10 throw
 * IllegalStateException naming a missing CompositionLocal, and every other kind wraps a serializer
 * instance in a new xl with 0. getValue delegates to getValue2, so both return the same result,
 * and each call builds a fresh object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyValueSupplier implements ValueSource {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return getValue2();
    }

    /**
     * Kinds 15 and 25 both pick MemoryConversationMessageSerializer; kind 24 and any unlisted
     * kind, e.g. 3, fall to StringSerializer.
     */
    public final Object getValue2() {
        switch (kind) {
            // These two kinds never return a value, so the caller always gets an exception.
            case 6:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15:
                return new xl(MemoryConversationMessageSerializer.INSTANCE, 0);
            case 20:
                return new xl(MemoryBatchOperationSerializer.INSTANCE, 0);
            case 21:
                return new xl(SerializerHolderB.INSTANCE, 0);
            case 22:
                return new xl(SerializerHolderC.INSTANCE, 0);
            case 24:
                return new xl(StringSerializer.INSTANCE, 0);
            case 25:
                return new xl(MemoryConversationMessageSerializer.INSTANCE, 0);
            default:
                return new xl(StringSerializer.INSTANCE, 0);
        }
    }
}
