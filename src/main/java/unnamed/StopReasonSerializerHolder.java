/*
 * Returns the single ResponseFunctionCallInputItemSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StopReasonSerializerHolder {
    public final KSerializer serializer() {
        return ResponseFunctionCallInputItemSerializer.INSTANCE;
    }
}
