/*
 * Maps the tool-choice value to and from JSON for a JSON-only format, since both directions cast
 * to JsonDecoder or JsonEncoder. On the wire, the plain cases "auto", "none" and "required" are
 * bare strings, and a named function is an object with "type" and "name". Decoding is lenient:
 * anything it does not recognise becomes ToolChoiceAuto. Encoding covers exactly four variants and
 * fails on anything else. The descriptor is an empty sealed-kind placeholder, because the element
 * layout is handled here by hand.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;

public final class ResponseToolChoiceSerializer implements KSerializer {
    public static final ResponseToolChoiceSerializer INSTANCE = new ResponseToolChoiceSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("ResponseToolChoice", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // A JSON null leaves content null, and it then falls through to ToolChoiceAuto like "auto"
        // or any unknown string.
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            String content = null;
            if (!(primitive instanceof JsonNull)) {
                content = primitive.getContent();
            }
            if (FlowUtils.areEqual(content, "none")) {
                return ToolChoiceNone.INSTANCE;
            }
            if (FlowUtils.areEqual(content, "required")) {
                return ToolChoiceRequired.INSTANCE;
            }
        } else if (element instanceof JsonObject) {
            // Only "name" is read, so the object's "type" value is not checked. JSON arrays skip
            // both branches and decode as ToolChoiceAuto.
            JsonElement nameElement = (JsonElement) ((JsonObject) element).get("name");
            String name = null;
            if (nameElement != null) {
                // A present "name" must be a JSON primitive. An object or array there makes
                // getJsonPrimitive fail.
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(nameElement);
                if (!(primitive instanceof JsonNull)) {
                    name = primitive.getContent();
                }
            }
            // A missing or null name becomes the empty string rather than failing.
            if (name == null) {
                name = "";
            }
            return new NamedFunction(name);
        }
        return ToolChoiceAuto.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ResponseToolChoice value = (ResponseToolChoice) o;
        value.getClass();
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        JsonElement element;
        if (value.equals(ToolChoiceAuto.INSTANCE)) {
            element = JsonElementKt.JsonPrimitive("auto");
        } else if (value.equals(ToolChoiceNone.INSTANCE)) {
            element = JsonElementKt.JsonPrimitive("none");
        } else if (value.equals(ToolChoiceRequired.INSTANCE)) {
            element = JsonElementKt.JsonPrimitive("required");
        } else {
            if (!(value instanceof NamedFunction)) {
                ComposeFallback.throwNoWhenBranchMatched();
                return;
            }
            // LinkedHashMap keeps insertion order, so output is {"type":"function","name":…},
            // which decodes back to an equal NamedFunction.
            LinkedHashMap map = new LinkedHashMap();
            JsonElement typePrim = (JsonElement) JsonElementUtils.putPrimitive("function", "type", map);
            JsonElement namePrim = (JsonElement) JsonElementUtils.putPrimitive(((NamedFunction) value).name, "name", map);
            element = new JsonObject(map);
        }
        jsonEncoder.encodeJsonElement(element);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }
}
