/*
 * Converts ResponseTool, a function tool entry of a Responses request, to and from its encoded
 * form. Five elements share the same indices across the descriptor, childSerializers, deserialize
 * and serialize: 0 name, 1 description, 2 parameters as a JSON object, 3 nullable strict, 4 type.
 * deserialize accepts elements in any order and passes a bitmask of those seen to the constructor,
 * together with the values. serialize writes name, description, parameters and type every time,
 * and writes strict only when it is set or defaults are requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a Responses function tool (ResponseTool): name, description and parameters are
 * required; strict is written when set, type (default "function") always.
 */
public final class ResponseToolSerializer implements GeneratedSerializer<ResponseTool> {
    public static final ResponseToolSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor holds a
        // reference to it.
        INSTANCE = new ResponseToolSerializer();
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ResponseTool", INSTANCE, 5);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("description", false);
        pluginDescriptor.addElement("parameters", false);
        // strict and type are optional on input, while the first three elements must be present.
        pluginDescriptor.addElement("strict", true);
        pluginDescriptor.addElement("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // One StringSerializer serves the three string elements at indices 0, 1 and 4.
        return new KSerializer[]{string, string, JsonObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), string};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ResponseTool has no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public ResponseTool deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. A tool read with only name, description
        // and parameters gives seen = 1 | 2 | 4 = 7 and leaves strict and type null.
        int seen = 0;
        String name = null;
        String description = null;
        JsonObject parameters = null;
        Boolean strict = null;
        String type = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                description = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                // parameters is kept as a JsonObject rather than a typed class, so its schema is
                // not checked here.
                parameters = (JsonObject) composite.decodeSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, parameters);
                seen |= 4;
            } else if (index == 3) {
                strict = (Boolean) composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, strict);
                seen |= 8;
            } else if (index == 4) {
                type = composite.decodeStringElement(desc, 4);
                seen |= 16;
            } else {
                Assertions.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ResponseTool(seen, name, description, parameters, strict, type);
    }

    @Override
    public void serialize(Encoder encoder, ResponseTool value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.name);
        composite.encodeStringElement(desc, 1, value.description);
        composite.encodeSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, value.parameters);
        // A null strict is left out unless the format asks for defaults, so an unset flag does not
        // appear as an explicit null.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.strict != null) {
            composite.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, value.strict);
        }
        // The API needs the type of every tool, so it is written even when it is the default.
        composite.encodeStringElement(desc, 4, value.type);
        composite.endStructure(desc);
    }
}
