/*
 * Hands out the single shared serializer used for InputTokensDetails values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InputTokensDetailsCompanion {
    public final KSerializer serializer() {
        return InputTokensDetailsSerializer.INSTANCE;
    }
}
