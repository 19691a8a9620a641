/*
 * Holds a stop reason and an optional stop sequence as built by StopReasonDeltaSerializer. The
 * constructor takes the serializer's seen-fields mask: bit 0, stopReason, is required, and bit 1
 * decides whether stopSequence is kept or left null. childSerializers holds a lazy serializer for
 * stopReason and null for the plain string field.
 */
package unnamed;

@Serializable2
public final class StopReasonDelta {
    public final StopReason stopReason;
    public final String stopSequence;
    public static final LazyValue[] childSerializers;

    public static final StopReasonDeltaCompanion Companion;

    static {
        Companion = new StopReasonDeltaCompanion();
        AnthropicLazySerializers provider = new AnthropicLazySerializers(9);
        childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, provider), null};
    }

    public StopReasonDelta(int seen, StopReason stopReason, String stopSequence) {
        super();
        // e.g. seen = 2, only stopSequence present, fails this test and reports the missing field
        // against the serializer's descriptor.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, StopReasonDeltaSerializer.INSTANCE.getDescriptor());
            // throw null ends this path for the compiler in case throwMissingFields returns.
            throw null;
        }
        this.stopReason = stopReason;
        // The stopSequence argument is ignored unless bit 1 is set, so seen = 1 gives null even
        // when a value was passed.
        if ((seen & 2) == 0) {
            this.stopSequence = null;
        } else {
            this.stopSequence = stopSequence;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StopReasonDelta)) {
            return false;
        }
        StopReasonDelta other = (StopReasonDelta) o;
        if (stopReason != other.stopReason) {
            return false;
        }
        if (!Objects2.areEqual(stopSequence, other.stopSequence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stopReason is used without a null check, relying on bit 0 having been required in the
        // constructor.
        int hash = stopReason.hashCode() * 31;
        String sequence = this.stopSequence;
        return hash + (sequence == null ? 0 : sequence.hashCode());
    }

    @Override
    public final String toString() {
        return "StopReasonDelta(stopReason=" + stopReason + ", stopSequence=" + stopSequence + ")";
    }
}
