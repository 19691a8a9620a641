/*
 * Marker content type whose serialization goes through SerializableContentSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = SerializableContentSerializer.class)
public interface SerializableContent extends SerializableBase {
    SerializableContentCompanion Companion = SerializableContentCompanion.INSTANCE;
}
