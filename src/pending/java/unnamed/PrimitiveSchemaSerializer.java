/*
 * Chooses which concrete schema serializer decodes a PrimitiveSchemaDefinition by inspecting the
 * raw JSON object before any decoding happens. The base JsonContentPolymorphicSerializer calls
 * selectDeserializer with the element and then decodes that same element with the returned
 * serializer. The "type" string picks the schema family. For "string" and "array", the presence of
 * particular keys then picks among the enum and multi-select variants.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
public final class PrimitiveSchemaSerializer extends JsonContentPolymorphicSerializer {
    public static final PrimitiveSchemaSerializer INSTANCE = new PrimitiveSchemaSerializer(TypeReflector.kotlinClass(PrimitiveSchemaDefinition.class));

    public PrimitiveSchemaSerializer(KClass kotlinClass) {
        super(kotlinClass);
    }

    @Override // unnamed.JsonPolymorphicSerializer
    public final KSerializer selectDeserializer(JsonElement element) {
        // The element is viewed as an object only so that its keys can be probed; no field values
        // are decoded here.
        JsonObject json = JsonElements.asJsonObject(element);
        JsonElement typeElement = (JsonElement) json.get("type");
        if (typeElement == null) {
            // failWith throws, so the null return is never reached.
            Preconditions.failWith("Missing 'type' in PrimitiveSchemaDefinition: ", element);
            return null;
        }
        // An object or array under "type" is rejected at once. The isString check below then
        // separates string primitives from numbers and booleans.
        if (!(typeElement instanceof JsonPrimitive)) {
            Preconditions.failWith("Expected 'type' to be a string but was: ", typeElement);
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) typeElement;
        if (primitive.isString()) {
            String type = primitive.getContent();
            // Matching is exact and case-sensitive, so a value such as "String" reaches the
            // default branch.
            switch (type) {
                case "string":
                    // The order of these key checks decides ties.
                    // {"type":"string","enum":["a"],"enumNames":["A"]} has both keys and becomes
                    // LegacyTitledEnumSchema. oneOf is consulted only when neither enum key is
                    // present, and a bare {"type":"string"} becomes StringSchema.
                    if (json.containsKey("enumNames")) {
                        return LegacyTitledEnumSchema.Companion.serializer();
                    }
                    if (json.containsKey("enum")) {
                        return UntitledSingleSelectEnumSchema.Companion.serializer();
                    }
                    if (json.containsKey("oneOf")) {
                        return TitledSingleSelectEnumSchema.Companion.serializer();
                    }
                    return StringSchema.Companion.serializer();
                case "number":
                    // Only the type is checked for number, integer and boolean, so any extra keys
                    // on these schemas are left to the chosen serializer.
                    return DoubleSchema.Companion.serializer();
                case "integer":
                    return IntegerSchema.Companion.serializer();
                case "boolean":
                    return BooleanSchema.Companion.serializer();
                case "array":
                    // An array whose items object carries anyOf is titled multi-select; missing
                    // items or no anyOf falls back to untitled multi-select.
                    JsonElement items = (JsonElement) json.get("items");
                    JsonObject itemsObject = null;
                    if (items != null) {
                        itemsObject = JsonElements.asJsonObject(items);
                    }
                    if (itemsObject != null && itemsObject.containsKey("anyOf")) {
                        return TitledMultiSelectEnumSchema.Companion.serializer();
                    }
                    return UntitledMultiSelectEnumSchema.Companion.serializer();
                default:
                    // Any other type string is rejected rather than guessed.
                    throw new UnsupportedOperation(StringFormatter.concat("Unknown PrimitiveSchemaDefinition type: '", type, "'"));
            }
        }
        // This is reached when type is a non-string primitive, such as a number or boolean.
        Preconditions.failWith("Expected 'type' to be a string but was: ", typeElement);
        return null;
    }
}
