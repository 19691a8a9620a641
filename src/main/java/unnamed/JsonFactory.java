/*
 * Builds a Json by copying Json.Default's settings, applying builderAction to them, and wrapping
 * the result in ConfiguredJson.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Json { ... } in the Java form.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static ConfiguredJson createJson(Function1 builderAction) {
        return new ConfiguredJson(JsonKt.Json(Json.Default, builderAction));
    }
}
