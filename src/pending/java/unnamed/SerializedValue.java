/*
 * Serializable interface handled by SerializedValueSerializer, exposing its companion singleton as
 * a constant.
 */
package unnamed;

@SerializableWith(with = SerializedValueSerializer.class)
public interface SerializedValue {
    SerializedValueCompanion Companion = SerializedValueCompanion.INSTANCE;
}
