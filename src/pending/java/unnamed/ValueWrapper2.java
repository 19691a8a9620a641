/*
 * Serializable value holder exposing one string and serialized through MethodSerializer.
 */
package unnamed;

@SerializableWith(with = MethodSerializer.class)
public interface ValueWrapper2 {

    String getValue();

    SerializerCompanion3 Companion = SerializerCompanion3.INSTANCE;

}
