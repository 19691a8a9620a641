/*
 * Reads and writes one item of a Responses request's input list, whose entries share no common
 * Java type, so the serializer works on Object. Writing dispatches on the runtime class to each
 * item type's own serializer, and raw JSON goes out unchanged. Reading first takes the whole item
 * as a JsonElement, then decodes it again from that element with the decoder's own Json settings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer of one item of a Responses request's input list (ResponseInputItemSerializer.INSTANCE is the instance). The list
 * mixes messages (ResponseInputMessage), function calls (ResponseFunctionCallInputItem), their
 * outputs (ResponseFunctionCallOutputItem) and items kept as raw JSON (ResponsePassthroughInputItem);
 * each is written by its own serializer. Reading picks the type by the item's "type" field
 * ("function_call", "function_call_output", else a message when it has a role); anything else stays
 * a passthrough item.
 */
public final class ResponseInputItemSerializer implements KSerializer<Object> {
    public static final ResponseInputItemSerializer INSTANCE = new ResponseInputItemSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // The JsonElement descriptor is used because an item's shape is only known once its type
        // field has been read.
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A ResponsePassthroughInputItem writes just its raw object; any other value, null
        // included, fails with its class name in the message.
        if (value instanceof ResponseInputMessage) {
            encoder.encodeSerializableValue(ResponseInputMessageSerializer.INSTANCE, value);
        } else if (value instanceof ResponseFunctionCallInputItem) {
            encoder.encodeSerializableValue(ResponseFunctionCallInputItemSerializer.INSTANCE, value);
        } else if (value instanceof ResponseFunctionCallOutputItem) {
            encoder.encodeSerializableValue(ResponseFunctionCallOutputItemSerializer.INSTANCE, value);
        } else if (value instanceof ResponsePassthroughInputItem) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, ((ResponsePassthroughInputItem) value).raw);
        } else if (value instanceof JsonElement) {
            encoder.encodeSerializableValue(JsonElementSerializer.INSTANCE, (JsonElement) value);
        } else {
            throw new SerializationException("Not a Responses input item: " + (value == null ? "null" : value.getClass().getName()));
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("Responses input items can only be read from JSON");
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        // A non-object item, such as a bare string or an array, makes getJsonObject throw before
        // any type is read.
        JsonObject item = JsonElementKt.getJsonObject(element);
        // An absent or non-primitive type gives null; a number or boolean comes back as its text,
        // so it matches none of the named types.
        String type = contentOf(item.get("type"));
        if ("function_call".equals(type)) {
            return jsonDecoder.getJson().decodeFromJsonElement(ResponseFunctionCallInputItemSerializer.INSTANCE, element);
        }
        if ("function_call_output".equals(type)) {
            return jsonDecoder.getJson().decodeFromJsonElement(ResponseFunctionCallOutputItemSerializer.INSTANCE, element);
        }
        // For example {"role":"user","content":"hi"} with no type becomes a message, but the same
        // object without content, or with type "reasoning", stays a passthrough item.
        if ((type == null || "message".equals(type)) && item.containsKey("role") && item.containsKey("content")) {
            return jsonDecoder.getJson().decodeFromJsonElement(ResponseInputMessageSerializer.INSTANCE, element);
        }
        return new ResponsePassthroughInputItem(item);
    }

    private static String contentOf(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }
}
