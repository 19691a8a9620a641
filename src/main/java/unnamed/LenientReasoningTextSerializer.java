/*
 * Lenient serializer for an optional string that works only through JSON. Decoding accepts a JSON
 * string and turns every other element into null instead of failing. Encoding writes either a
 * string primitive or JSON null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class LenientReasoningTextSerializer implements KSerializer {

    public static final LenientReasoningTextSerializer INSTANCE = new LenientReasoningTextSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("LenientReasoningText", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The cast limits this serializer to the JSON format; any other decoder throws
        // ClassCastException here.
        JsonElement json = ((JsonDecoder) decoder).decodeJsonElement();
        JsonPrimitive primitive;
        if (json instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) json;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // Numbers and booleans are primitives too but are rejected, so 42 or true decode to
            // null rather than to their text.
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                return primitive.getContent();
            }
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String text = (String) value;
        // A null value skips the factory and becomes JsonNull below, as does a null result from
        // the factory, so encoding is as lenient as decoding.
        JsonPrimitive primitive = text == null ? null : PrimitiveFactory.createPrimitive(text);
        if (primitive == null) {
            primitive = JsonNull.INSTANCE;
        }
        ((JsonEncoder) encoder).encodeJsonElement(primitive);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
