/*
 * Picks how a JSON request id is decoded by looking at its content: a JSON string goes to the
 * StringId serializer, another primitive that parses as a long goes to the NumberId serializer,
 * and anything else is reported through SerializationErrors.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
public final class RequestIdSerializer extends JsonContentPolymorphicSerializer<SerializableInput> {

    /**
     * Shared instance, bound to SerializableInput as the polymorphic base class.
     */
    public static final RequestIdSerializer instance = new RequestIdSerializer(TypeReflector.of(SerializableInput.class));

    @Override
    public final DeserializationStrategy selectDeserializer(final JsonElement jsonElement) {
        jsonElement.getClass();
        if (jsonElement instanceof JsonPrimitive && ((JsonPrimitive) jsonElement).isString()) {
            return (DeserializationStrategy) StringId.Companion.serializer();
        }
        if (jsonElement instanceof JsonPrimitive) {
            final JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            Long long1 = null;
            try {
                // A SerializationException here only means the primitive is not a valid long; it
                // is swallowed so control falls through to the error report.
                long1 = RequestIdParser.parseLong(jsonPrimitive);
            } catch (SerializationException ex) {
                // not a numeric id
            }
            if (long1 != null) {
                return (DeserializationStrategy) NumberId.Companion.serializer();
            }
        }
        SerializationErrors.failWithCustom("Invalid RequestId type: ", jsonElement);
        return null;
    }

    public RequestIdSerializer(KClass kClass) {
        super(kClass);
    }
}
