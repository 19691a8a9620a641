/*
 * Picks the concrete serializer for ElicitRequestParams JSON from its "mode" field: "url" selects
 * the URL variant, "form" the form variant. A mode that is not a JSON string, or any other string,
 * makes selection fail.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
public final class ElicitationSerializerSelector extends JsonContentPolymorphicSerializer {
    public static final ElicitationSerializerSelector INSTANCE;

    static {
        // The base class is ElicitRequestParams, so this selector is used when decoding that type.
        ElicitationSerializerSelector elicitationserializerselector = new ElicitationSerializerSelector(TypeReflector.getOrCreateKotlinClass(ElicitRequestParams.class));
        INSTANCE = elicitationserializerselector;
    }

    public ElicitationSerializerSelector(KClass kClass) {
        super(kClass);
    }

    @Override
    public final KSerializer selectDeserializer(JsonElement element) {
        element.getClass();
        // getJsonObject requires the element to be a JSON object; a missing "mode" key leaves
        // modeElement null.
        JsonElement modeElement = (JsonElement)JsonElementKt.getJsonObject(element).get("mode");
        String mode = null;
        if (modeElement != null) {
            // Non-string values such as "mode": 3, true or an array go to Preconditions.fail.
            if (!(modeElement instanceof JsonPrimitive)) {
                Preconditions.fail("Invalid 'mode' type: expected string but was: ", modeElement);
                return null;
            } else if (!((JsonPrimitive)modeElement).isString()) {
                Preconditions.fail("Invalid 'mode' type: expected string but was: ", modeElement);
                return null;
            } else {
                if (!(modeElement instanceof JsonNull)) {
                    mode = ((JsonPrimitive)modeElement).getContent();
                }
            }
        }

        // a missing "mode" falls back to the form variant
        if (Objects2.areEqual(mode, "url")) {
            return (KSerializer)ElicitRequestUrlParams.Companion.serializer();
        } else if (!Objects2.areEqual(mode, "form") && mode != null) {
            throw new UnsupportedOperation(Strings.concat("Unsupported elicitation mode: '", mode, "'"));
        } else {
            return (KSerializer)ElicitRequestFormParams.Companion.serializer();
        }
    }

}
