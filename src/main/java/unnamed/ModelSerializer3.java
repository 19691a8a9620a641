package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer of ClientCapabilities, read from and written as the JSON object an MCP client sends
 * in initialize: sampling, roots ({"listChanged": ...}), elicitation and experimental, each only
 * when present.
 */
public final class ModelSerializer3 implements KSerializer {
    public static final ModelSerializer3 INSTANCE = new ModelSerializer3();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities", null, 4);
        d.addElement("sampling", true);
        d.addElement("roots", true);
        d.addElement("elicitation", true);
        d.addElement("experimental", true);
        descriptor = d;
    }

    private ModelSerializer3() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("ClientCapabilities can be read from JSON only");
        }
        JsonObject obj = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        int seen = 0;
        JsonObject sampling = obj.get("sampling") instanceof JsonObject ? (JsonObject) obj.get("sampling") : null;
        if (sampling != null) {
            seen |= 1;
        }
        RootsCapability roots = null;
        if (obj.get("roots") instanceof JsonObject) {
            seen |= 2;
            JsonElement listChanged = ((JsonObject) obj.get("roots")).get("listChanged");
            roots = new RootsCapability(listChanged instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) listChanged) : null);
        }
        JsonObject elicitation = obj.get("elicitation") instanceof JsonObject ? (JsonObject) obj.get("elicitation") : null;
        if (elicitation != null) {
            seen |= 4;
        }
        JsonObject experimental = obj.get("experimental") instanceof JsonObject ? (JsonObject) obj.get("experimental") : null;
        if (experimental != null) {
            seen |= 8;
        }
        return new ClientCapabilities(seen, sampling, roots, elicitation, experimental);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("ClientCapabilities can be written as JSON only");
        }
        ClientCapabilities capabilities = (ClientCapabilities) value;
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        if (capabilities.sampling != null) {
            map.put("sampling", capabilities.sampling);
        }
        if (capabilities.roots != null) {
            LinkedHashMap<String, JsonElement> roots = new LinkedHashMap<>();
            if (capabilities.roots.listChanged != null) {
                roots.put("listChanged", JsonElementKt.JsonPrimitive(capabilities.roots.listChanged));
            }
            map.put("roots", new JsonObject(roots));
        }
        if (capabilities.elicitation != null) {
            map.put("elicitation", capabilities.elicitation);
        }
        if (capabilities.experimental != null) {
            map.put("experimental", capabilities.experimental);
        }
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(map));
    }
}
