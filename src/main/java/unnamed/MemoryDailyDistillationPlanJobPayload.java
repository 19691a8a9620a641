/*
 * Serializable payload for a daily distillation plan job. kind and localDate are required, and
 * four optional strings (source path, source hash, batch key and target base hash) default to
 * null. The decoding constructor applies a presence mask, and the direct constructor stores all
 * six values as given. equals, hashCode and toString cover all six fields in declaration order.
 */
package unnamed;

/**
 * 每日记忆蒸馏计划任务载荷。
 */
@Serializable2
public final class MemoryDailyDistillationPlanJobPayload {
    public static final MemoryDailyDistillationPlanJobPayloadCompanion Companion = new MemoryDailyDistillationPlanJobPayloadCompanion();
    public final String kind;
    public final String localDate;
    public final String dailySourcePath;
    public final String dailySourceHash;
    public final String batchKey;
    public final String targetBaseHash;

    public MemoryDailyDistillationPlanJobPayload(
        int seen1,
        String kind,
        String localDate,
        String dailySourcePath,
        String dailySourceHash,
        String batchKey,
        String targetBaseHash
    ) {
        // Bits 1 and 2 of seen1 mark kind and localDate, and both must be present. For example,
        // seen1 = 5 fails because 5 & 3 = 1.
        if (3 != (seen1 & 3)) {
            Parser.reportMissingFields(seen1, 3, MemoryDailyDistillationPlanJobPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.localDate = localDate;
        // Bits 4, 8, 16 and 32 mark the four optional fields, and an unmarked field becomes null
        // whatever argument was passed. For example, seen1 = 19 (16 + 2 + 1) keeps kind, localDate
        // and batchKey and nulls the other three.
        if ((seen1 & 4) == 0) {
            this.dailySourcePath = null;
        } else {
            this.dailySourcePath = dailySourcePath;
        }
        if ((seen1 & 8) == 0) {
            this.dailySourceHash = null;
        } else {
            this.dailySourceHash = dailySourceHash;
        }
        if ((seen1 & 16) == 0) {
            this.batchKey = null;
        } else {
            this.batchKey = batchKey;
        }
        if ((seen1 & 32) == 0) {
            this.targetBaseHash = null;
        } else {
            this.targetBaseHash = targetBaseHash;
        }
    }

    /**
     * Stores all six values as given, with no presence mask and no defaults applied.
     */
    public MemoryDailyDistillationPlanJobPayload(
        String kind,
        String localDate,
        String dailySourcePath,
        String dailySourceHash,
        String batchKey,
        String targetBaseHash
    ) {
        this.kind = kind;
        this.localDate = localDate;
        this.dailySourcePath = dailySourcePath;
        this.dailySourceHash = dailySourceHash;
        this.batchKey = batchKey;
        this.targetBaseHash = targetBaseHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryDailyDistillationPlanJobPayload)) {
            return false;
        } else {
            MemoryDailyDistillationPlanJobPayload that = (MemoryDailyDistillationPlanJobPayload)other;
            if (!FlowUtils.areEqual(this.kind, that.kind)) {
                return false;
            } else if (!FlowUtils.areEqual(this.localDate, that.localDate)) {
                return false;
            } else if (!FlowUtils.areEqual(this.dailySourcePath, that.dailySourcePath)) {
                return false;
            } else if (!FlowUtils.areEqual(this.dailySourceHash, that.dailySourceHash)) {
                return false;
            } else if (!FlowUtils.areEqual(this.batchKey, that.batchKey)) {
                return false;
            } else {
                return FlowUtils.areEqual(this.targetBaseHash, that.targetBaseHash);
            }
        }
    }

    public int hashCode() {
        int lastHash = 0;
        // kind and localDate are chained first. Each nullable field below then adds 0 when null,
        // and the running value is multiplied by 31 before the next field.
        int result = ComposeErrors.hashString(this.kind.hashCode() * 31, 31, this.localDate);
        String value = this.dailySourcePath;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.dailySourceHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.batchKey;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.targetBaseHash;
        if (value != null) {
            lastHash = value.hashCode();
        }

        // targetBaseHash is added last with no trailing multiply, which ends the 31-based chain.
        return result + lastHash;
    }

    public String toString() {
        StringBuilder builder = ComposeErrors.builderOf(
            "MemoryDailyDistillationPlanJobPayload(kind=",
            this.kind,
            ", localDate=",
            this.localDate,
            ", dailySourcePath="
        );

        // Continues appending in declaration order. HashRotate.finishWith adds batchKey, the
        // targetBaseHash label and value, and the closing parenthesis.
        ComposeErrors.appendAll(builder, this.dailySourcePath, ", dailySourceHash=", this.dailySourceHash, ", batchKey=");

        return HashRotate.finishWith(builder, this.batchKey, ", targetBaseHash=", this.targetBaseHash, ")");
    }
}
