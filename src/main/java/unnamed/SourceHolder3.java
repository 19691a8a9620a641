/*
 * Holds a single KSerializer, set once in the constructor and exposed as a final field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SourceHolder3 {
    public final KSerializer source;

    public SourceHolder3(KSerializer source) {
        this.source = source;
    }
}
