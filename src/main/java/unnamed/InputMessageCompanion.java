package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of InputMessage: hands out its generated serializer. */
public final class InputMessageCompanion {
    /**
     * Every call returns the same serializer instance.
     */
    public final KSerializer serializer() {
        return InputMessageSerializer.INSTANCE;
    }
}
