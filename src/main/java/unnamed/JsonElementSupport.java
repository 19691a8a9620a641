package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/**
 * What the files read where kotlinx's JsonPrimitive.contentOrNull was inlined into them: the
 * class-init touch of kotlinx.serialization.json.JsonElementKt (its descriptor field is private, so
 * this holds the JsonElement serializer's descriptor). The value is read and not used.
 */
public final class JsonElementSupport {
    /**
     * Set once when the class loads; a failure there surfaces as ExceptionInInitializerError.
     */
    public static final SerialDescriptor descriptors = JsonElement.Companion.serializer().getDescriptor();

    private JsonElementSupport() {
    }
}
