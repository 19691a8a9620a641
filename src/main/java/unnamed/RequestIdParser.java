package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads a JSON primitive as a long request id (kotlinx's JsonPrimitive.long); a value that is not an
 * integer fails with a SerializationException.
 */
public final class RequestIdParser {
    private RequestIdParser() {
    }

    public static Long parseLong(JsonPrimitive primitive) {
        try {
            // Non-integer content such as 1.5 throws NumberFormatException here; the rethrow below
            // keeps it as the cause.
            return JsonElementKt.getLong(primitive);
        } catch (NumberFormatException e) {
            throw new SerializationException("Not an integer request id: " + primitive.getContent(), e);
        }
    }
}
