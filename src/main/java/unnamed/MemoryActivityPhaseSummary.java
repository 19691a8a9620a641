package unnamed;

import java.util.Objects;

/**
 * One phase of a memory activity (a consolidation or distillation run) as stored in the activity
 * log's phase summary JSON: the phase name, its status, when it started and completed (epoch
 * seconds), how many inputs and operations it handled, its cursor, a hash prefix of its input and
 * an error code when it failed.
 */
public final class MemoryActivityPhaseSummary {
    /**
     * A static field, so Java callers reach the serializer as
     * MemoryActivityPhaseSummary.Companion.serializer().
     */
    public static final MemoryActivityPhaseSummaryCompanion Companion = new MemoryActivityPhaseSummaryCompanion();
    public final String phase;
    public final String status;
    public final long startedAt;
    /**
     * Boxed types, so an absent optional element stays null rather than 0.
     */
    public final Long completedAt;
    public final Integer inputCount;
    public final Integer operationCount;
    public final Integer cursor;
    public final String hashPrefix;
    public final String errorCode;

    public MemoryActivityPhaseSummary(String phase, String status, long startedAt, Long completedAt, Integer inputCount,
                                      Integer operationCount, Integer cursor, String hashPrefix, String errorCode) {
        // getClass() throws NullPointerException on a null phase or status before any field is
        // set.
        phase.getClass();
        status.getClass();
        this.phase = phase;
        this.status = status;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.inputCount = inputCount;
        this.operationCount = operationCount;
        this.cursor = cursor;
        this.hashPrefix = hashPrefix;
        this.errorCode = errorCode;
    }

    /**
     * Deserialization constructor: bit 0 to bit 8 of seen mark phase to errorCode as read; phase,
     * status and startedAt (mask 7) are required, an absent optional element is null.
     */
    public MemoryActivityPhaseSummary(int seen, String phase, String status, long startedAt, Long completedAt, Integer inputCount,
                                      Integer operationCount, Integer cursor, String hashPrefix, String errorCode) {
        // Bits 0 to 2 are phase, status and startedAt; seen 5 lacks bit 1, so decoding fails and
        // reports status as missing.
        if ((seen & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7,
                    MemoryActivityPhaseSummarySerializer.INSTANCE.getDescriptor());
        }
        this.phase = phase;
        this.status = status;
        this.startedAt = startedAt;
        // A cleared bit gives null whatever value was passed in, so the decoder's initial values
        // never reach the object.
        this.completedAt = (seen & 8) == 0 ? null : completedAt;
        this.inputCount = (seen & 16) == 0 ? null : inputCount;
        this.operationCount = (seen & 32) == 0 ? null : operationCount;
        this.cursor = (seen & 64) == 0 ? null : cursor;
        this.hashPrefix = (seen & 128) == 0 ? null : hashPrefix;
        this.errorCode = (seen & 256) == 0 ? null : errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryActivityPhaseSummary)) {
            return false;
        }
        MemoryActivityPhaseSummary other = (MemoryActivityPhaseSummary) obj;
        // Compares all nine fields: startedAt by value, the others with Objects.equals, so null
        // equals only null.
        return Objects.equals(this.phase, other.phase) && Objects.equals(this.status, other.status) && this.startedAt == other.startedAt
                && Objects.equals(this.completedAt, other.completedAt) && Objects.equals(this.inputCount, other.inputCount)
                && Objects.equals(this.operationCount, other.operationCount) && Objects.equals(this.cursor, other.cursor)
                && Objects.equals(this.hashPrefix, other.hashPrefix) && Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes startedAt and covers the same fields as equals.
        return Objects.hash(this.phase, this.status, this.startedAt, this.completedAt, this.inputCount, this.operationCount,
                this.cursor, this.hashPrefix, this.errorCode);
    }

    @Override
    public final String toString() {
        return "MemoryActivityPhaseSummary(phase=" + this.phase + ", status=" + this.status + ", startedAt=" + this.startedAt
                + ", completedAt=" + this.completedAt + ", inputCount=" + this.inputCount + ", operationCount=" + this.operationCount
                + ", cursor=" + this.cursor + ", hashPrefix=" + this.hashPrefix + ", errorCode=" + this.errorCode + ")";
    }
}
