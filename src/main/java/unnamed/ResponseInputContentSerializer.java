/*
 * Converts a ResponseInputContent between two JSON shapes: plain text becomes a single JSON
 * primitive, and multi-part content becomes a JSON array of InputContentPart values. Reading
 * chooses the subtype from the shape of the incoming element rather than from any type field. Both
 * directions cast to the kotlinx JSON encoder and decoder, so this serializer works only with the
 * JSON format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.List;

public final class ResponseInputContentSerializer implements KSerializer<Object> {
    public static final ResponseInputContentSerializer INSTANCE = new ResponseInputContentSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor is declared as a sealed polymorphic kind with no child descriptors and an
        // empty builder.
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("ResponseInputContent", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serializable) {
        ResponseInputContent value = (ResponseInputContent) serializable;
        // Any encoder that is not a JsonEncoder fails here with ClassCastException.
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        if (value instanceof ResponseInputText) {
            // Text content is written as one JSON primitive built from its text.
            jsonEncoder.encodeJsonElement(JsonElements.toJsonPrimitive(((ResponseInputText) value).text));
            return;
        }
        if (value instanceof MultiPartContent) {
            // Multi-part content goes through the Json instance's encodeToJsonElement with a list
            // serializer of InputContentPart, giving a JSON array.
            jsonEncoder.encodeJsonElement(jsonEncoder.getJson().encodeToJsonElement(Objects2.listSerializer(InputContentPart.Companion.serializer()), ((MultiPartContent) value).parts));
            return;
        }
        // Any other subtype ends at Assertions.unreachable.
        Assertions.unreachable();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonInputDecoder = (JsonDecoder) decoder;
        JsonElement decodeJsonElement = jsonInputDecoder.decodeJsonElement();
        // A primitive such as "hi" becomes ResponseInputText holding its content; an array is
        // decoded below into the part list of a MultiPartContent.
        if (decodeJsonElement instanceof JsonPrimitive) {
            return new ResponseInputText(JsonElements.asPrimitive(decodeJsonElement).getContent());
        }
        if (decodeJsonElement instanceof JsonArray) {
            List list = (List) jsonInputDecoder.getJson().decodeFromJsonElement(Objects2.listSerializer(InputContentPart.Companion.serializer()), decodeJsonElement);
            return new MultiPartContent(list);
        }
        // Any other element, such as a JSON object, is passed to
        // PdfErrorHelper.throwIllegalArgumentMessage with this message; the null return comes
        // after that call.
        PdfErrorHelper.throwIllegalArgumentMessage("Unexpected JSON element type");
        return null;
    }
}
