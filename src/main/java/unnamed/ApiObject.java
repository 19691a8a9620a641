/*
 * Abstract base type whose serialization is delegated to ResponseInputContentSerializer, with one
 * shared companion instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = ResponseInputContentSerializer.class)
public abstract class ApiObject {
    public static final ApiObjectCompanion Companion = new ApiObjectCompanion();
}
