package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The String serializer under the name the files use: the real kotlinx.serialization one. */
public final class TextSerializer {
    /**
     * Callers share kotlinx.serialization's one String serializer instance, not a copy.
     */
    public static final KSerializer INSTANCE = StringSerializer.INSTANCE;

    private TextSerializer() {
    }
}
