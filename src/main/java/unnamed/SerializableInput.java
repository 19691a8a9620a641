/*
 * Marker type whose serialization is handled by RequestIdSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = RequestIdSerializer.class)
public interface SerializableInput {
    SerializableInputCompanion Companion = SerializableInputCompanion.INSTANCE;
}
