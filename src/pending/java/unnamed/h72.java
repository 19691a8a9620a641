/*
 * A KSerializer that adds b(), which returns an array of KSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface h72 extends KSerializer {
    KSerializer[] b();
}
