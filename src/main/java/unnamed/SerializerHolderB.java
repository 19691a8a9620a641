package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Element serializer of MemoryBatchConsolidationRequest.turns (LazyValueSupplier kind 21 wraps it in
 * the list serializer xl): the turns of a batch are the batch job's turns, each with the turn key that
 * MemoryBatchOperation.evidenceTurnKeys point back to.
 */
public final class SerializerHolderB {
    /**
     * Fetched once when this class loads, then shared by every list serializer that wraps it.
     */
    public static final KSerializer INSTANCE = MemoryTurnBatchJobTurn.Companion.serializer();

    private SerializerHolderB() {
    }
}
