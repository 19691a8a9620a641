package unnamed;

import java.util.List;

/**
 * Maps content to either a bare JSON string or a JSON array of parts, by subtype.
 */
public final class ResponseInputContentSerializer implements KSerializer {
    public static final ResponseInputContentSerializer INSTANCE = new ResponseInputContentSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        descriptor = ChatUtilsKt.buildSerialDescriptor("ResponseInputContent", new SerialDescriptor[0]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serializable) {
        ResponseInputContent value = (ResponseInputContent) serializable;
        JsonOutputEncoder jsonEncoder = (JsonOutputEncoder) encoder;
        if (value instanceof ResponseInputText) {
            jsonEncoder.accept(JsonElements.toJsonPrimitive(((ResponseInputText) value).text));
            return;
        }
        if (value instanceof MultiPartContent) {
            jsonEncoder.accept(jsonEncoder.result().encodeToJsonElement(Objects2.listSerializer(InputContentPart.Companion.serializer()), ((MultiPartContent) value).parts));
            return;
        }
        Assertions.unreachable();
    }

    @Override
    public final Object deserialize(StructuredDecoder decoder) {
        JsonInputDecoder jsonInputDecoder = (JsonInputDecoder) decoder;
        JsonElement decodeJsonElement = jsonInputDecoder.decodeJsonElement();
        if (decodeJsonElement instanceof JsonPrimitive) {
            return new ResponseInputText(JsonElements.asPrimitive(decodeJsonElement).getContent());
        }
        if (decodeJsonElement instanceof JsonArray) {
            List list = (List) jsonInputDecoder.json().decodeFromJsonElement(Objects2.listSerializer(InputContentPart.Companion.serializer()), decodeJsonElement);
            return new MultiPartContent(list);
        }
        PdfErrorHelper.throwIllegalArgumentMessage("Unexpected JSON element type");
        return null;
    }
}
