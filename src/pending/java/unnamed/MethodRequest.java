/*
 * Serializable request contract exposing a method value and typed params, decoded polymorphically
 * from JSON content.
 */
package unnamed;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;

@Serializable2(with = JsonContentPolymorphicSerializer.class)
public interface MethodRequest {
    SerializerCompanion3 Companion = SerializerCompanion3.INSTANCE;
    ValueWrapper2 getMethod();
    RequestParamsType getParams();
}
