/*
 * Serializable wrapper around a list of operations, with a serializer companion and a table of
 * child serializers that is built lazily. The constructor takes a bit mask of the fields that were
 * supplied. When operations was not supplied, it falls back to a shared empty list.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class MemoryBatchConsolidationProposal {
    public static final ObjectSerializerProvider Companion = new ObjectSerializerProvider();
    public static final LazyValue[] childSerializers;
    public final List operations;

    static {
        LazyValueSupplier operationsSerializer = new LazyValueSupplier(20);
        // The operations serializer is produced on first use through the lazy wrapper, not when
        // the class loads.
        childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, operationsSerializer)};
    }

    public MemoryBatchConsolidationProposal(List operations, int seen) {
        // Bit 0 of seen marks operations as supplied. With seen = 1 the passed list is kept. With
        // seen = 0, or any even value, the argument is ignored and EmptyItems.INSTANCE is used.
        if ((seen & 1) == 0) {
            this.operations = EmptyItems.INSTANCE;
        } else {
            this.operations = operations;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemoryBatchConsolidationProposal) && Objects2.equal(this.operations, ((MemoryBatchConsolidationProposal) obj).operations);
    }

    public final int hashCode() {
        return this.operations.hashCode();
    }

    public final String toString() {
        return "MemoryBatchConsolidationProposal(operations=" + this.operations + ')';
    }

    public final List getOperations() {
        return this.operations;
    }
}
