package unnamed;

/**
 * Uses SerializableContentSerializer instead of a generated serializer.
 */
@Serializable(with = SerializableContentSerializer.class)
public interface SerializableContent extends SerializableBase {
    SerializableContentCompanion Companion = SerializableContentCompanion.INSTANCE;
}
