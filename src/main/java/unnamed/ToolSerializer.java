package unnamed;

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

/**
 * Serializer of an MCP Tool (a tools/list entry). MCP travels as JSON, so the tool is read from
 * and written as its JSON object: name and inputSchema are required, the rest is written only when
 * present. Icons are kept as their JSON elements.
 */
public final class ToolSerializer implements KSerializer {
    public static final ToolSerializer INSTANCE = new ToolSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Tool", null, 9);
        d.addElement("name", false);
        d.addElement("inputSchema", false);
        d.addElement("description", true);
        d.addElement("outputSchema", true);
        d.addElement("title", true);
        d.addElement("annotations", true);
        d.addElement("icons", true);
        d.addElement("execution", true);
        d.addElement("_meta", true);
        descriptor = d;
    }

    private ToolSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("Tool can be read from JSON only");
        }
        JsonObject obj = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        Tool tool = McpClient.toTool(obj);
        if (tool == null) {
            // Without a name the tool is incomplete: bit 1 (name) is missing.
            Parser.reportMissingFields(obj.containsKey("inputSchema") ? 2 : 0, 3, descriptor);
            throw null;
        }
        return tool;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("Tool can be written as JSON only");
        }
        ((JsonEncoder) encoder).encodeJsonElement(toJson((Tool) value));
    }

    /** The tools/list entry of a tool. */
    public static JsonObject toJson(Tool tool) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        map.put("name", JsonElementKt.JsonPrimitive(tool.name));
        if (tool.title != null) {
            map.put("title", JsonElementKt.JsonPrimitive(tool.title));
        }
        if (tool.description != null) {
            map.put("description", JsonElementKt.JsonPrimitive(tool.description));
        }
        map.put("inputSchema", ToolInputSchema.toJson(tool.inputSchema));
        if (tool.outputSchema != null) {
            map.put("outputSchema", ToolInputSchema.toJson(tool.outputSchema));
        }
        ToolAnnotations annotations = tool.annotations;
        if (annotations != null) {
            LinkedHashMap<String, JsonElement> hints = new LinkedHashMap<>();
            if (annotations.title != null) {
                hints.put("title", JsonElementKt.JsonPrimitive(annotations.title));
            }
            putHint(hints, "readOnlyHint", annotations.readOnlyHint);
            putHint(hints, "destructiveHint", annotations.destructiveHint);
            putHint(hints, "idempotentHint", annotations.idempotentHint);
            putHint(hints, "openWorldHint", annotations.openWorldHint);
            map.put("annotations", new JsonObject(hints));
        }
        List icons = tool.icons;
        if (icons != null) {
            java.util.ArrayList<JsonElement> elements = new java.util.ArrayList<>();
            for (Object icon : icons) {
                if (icon instanceof JsonElement) {
                    elements.add((JsonElement) icon);
                }
            }
            map.put("icons", new JsonArray(elements));
        }
        if (tool.execution != null) {
            map.put("execution", McpClient.json.encodeToJsonElement(ToolExecutionSerializer.INSTANCE, tool.execution));
        }
        if (tool.meta != null) {
            map.put("_meta", tool.meta);
        }
        return new JsonObject(map);
    }

    private static void putHint(LinkedHashMap<String, JsonElement> map, String key, Boolean value) {
        if (value != null) {
            map.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }
}
