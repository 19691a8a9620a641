package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/**
 * The Int serializer under the name the output-item serializer uses: the real IntSerializer.
 */
public final class IntCodec {
    /**
     * The same instance as IntSerializer.INSTANCE, so either name can be used.
     */
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntCodec() {
    }
}
