package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer of a tools/call result, read from and written as its JSON object (MCP travels as
 * JSON): content (required; text blocks become TextContent, other blocks stay as their JSON),
 * isError, structuredContent and _meta.
 */
public final class CallToolResultSerializer implements KSerializer {
    public static final CallToolResultSerializer INSTANCE = new CallToolResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolResult", null, 4);
        d.addElement("content", false);
        d.addElement("isError", true);
        d.addElement("structuredContent", true);
        d.addElement("_meta", true);
        descriptor = d;
    }

    private CallToolResultSerializer() {
    }

    /** The descriptor, under the name the CallToolResult constructor reads it with. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("CallToolResult can be read from JSON only");
        }
        JsonObject obj = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        int seen = 0;
        ArrayList<Object> content = null;
        JsonElement blocks = obj.get("content");
        if (blocks instanceof JsonArray) {
            seen |= 1;
            content = new ArrayList<>();
            for (JsonElement block : (JsonArray) blocks) {
                String text = null;
                if (block instanceof JsonObject) {
                    JsonElement type = ((JsonObject) block).get("type");
                    JsonElement value = ((JsonObject) block).get("text");
                    if (type instanceof JsonPrimitive && "text".equals(((JsonPrimitive) type).getContent()) && value instanceof JsonPrimitive) {
                        text = ((JsonPrimitive) value).getContent();
                    }
                }
                content.add(text != null ? new TextContent(text) : block);
            }
        }
        Boolean isError = null;
        JsonElement error = obj.get("isError");
        if (error instanceof JsonPrimitive) {
            seen |= 2;
            isError = JsonElementKt.getBooleanOrNull((JsonPrimitive) error);
        }
        JsonObject structured = null;
        if (obj.get("structuredContent") instanceof JsonObject) {
            seen |= 4;
            structured = (JsonObject) obj.get("structuredContent");
        }
        JsonObject meta = null;
        if (obj.get("_meta") instanceof JsonObject) {
            seen |= 8;
            meta = (JsonObject) obj.get("_meta");
        }
        return new CallToolResult(seen, content, isError, structured, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("CallToolResult can be written as JSON only");
        }
        CallToolResult result = (CallToolResult) value;
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        ArrayList<JsonElement> blocks = new ArrayList<>();
        for (Object block : (List<?>) result.content) {
            if (block instanceof TextContent) {
                LinkedHashMap<String, JsonElement> text = new LinkedHashMap<>();
                text.put("type", JsonElementKt.JsonPrimitive("text"));
                text.put("text", JsonElementKt.JsonPrimitive(((TextContent) block).text));
                blocks.add(new JsonObject(text));
            } else if (block instanceof JsonElement) {
                blocks.add((JsonElement) block);
            } else {
                throw new SerializationException("Unsupported content block: " + block);
            }
        }
        map.put("content", new JsonArray(blocks));
        if (result.isError != null) {
            map.put("isError", JsonElementKt.JsonPrimitive(result.isError));
        }
        if (result.structuredContent != null) {
            map.put("structuredContent", result.structuredContent);
        }
        if (result.meta != null) {
            map.put("_meta", result.meta);
        }
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(map));
    }
}
