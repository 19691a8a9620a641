package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/**
 * Small steps of the compiled code: a JSON string put into a JsonObject builder map, and a hashCode step.
 */
public final class Helpers {
    private Helpers() {
    }

    /** JsonObjectBuilder.put(key, value): puts a JSON string and returns the previous element. */
    public static Object putString(String value, String key, Map map) {
        // The value is stored as a JSON string primitive. The result is the element the key held
        // before, or null when the key is new.
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** (acc + hash(value)) * factor */
    public static int hashStep(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    /**
     * The long form folds through Long.hashCode: acc 0, factor 31 and 1L << 32 give 31.
     */
    public static int hashStep(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
}
