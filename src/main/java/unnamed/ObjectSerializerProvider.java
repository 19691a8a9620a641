/*
 * Hands every caller the one shared MemoryBatchConsolidationProposalSerializer.INSTANCE from
 * serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerProvider {
    public final KSerializer serializer() {
        return MemoryBatchConsolidationProposalSerializer.INSTANCE;
    }
}
