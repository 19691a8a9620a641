/*
 * Immutable record of token usage: input, output and total counts, the same three for tools, an
 * estimate flag, provider, platformUid and model strings, optional turn, message and platform
 * indexes, a details list, and optional cache counters with a cache status. The mask constructor
 * used by deserialization fills each absent field with a default and derives the two totals from
 * their parts. The plain constructor takes every value as given after null-checking four of them.
 * copy builds a new record by choosing, per mask bit, between a source record and the supplied
 * arguments, and equals, hashCode and toString cover the same eighteen fields in declaration
 * order.
 */
package unnamed;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class Attachment {
    public static final TokenUsageRecordCompanion Companion = new TokenUsageRecordCompanion();
    /**
     * One slot per field in declaration order, null where no child serializer is kept; slot 13 is
     * details and slot 17 is cacheStatus, so the array has to stay aligned with the fields if they
     * are added or reordered.
     */
    public static final LazyValue[] childSerializers;

    public final int inputTokens;
    public final int outputTokens;
    public final int totalTokens;
    public final int toolInputTokens;
    public final int toolOutputTokens;
    public final int toolTotalTokens;
    public final boolean isEstimated;
    public final String provider;
    public final String platformUid;
    public final String model;
    public final Integer turnIndex;
    public final Integer messageId;
    public final Integer platformIndex;
    /**
     * Raw List, written and read through the lazy child serializer in slot 13.
     */
    public final List details;
    public final Integer cacheHitTokens;
    public final Integer cacheMissTokens;
    public final Integer cacheWriteTokens;
    public final Availability cacheStatus;

    /**
     * Deserialization constructor: every field whose bit is clear in {@code seenMask} takes its default.
     */
    public Attachment(
        int seenMask,
        int inputTokens,
        int outputTokens,
        int totalTokens,
        int toolInputTokens,
        int toolOutputTokens,
        int toolTotalTokens,
        boolean isEstimated,
        String provider,
        String platformUid,
        String model,
        Integer turnIndex,
        Integer messageId,
        Integer platformIndex,
        List details,
        Integer cacheHitTokens,
        Integer cacheMissTokens,
        Integer cacheWriteTokens,
        Availability cacheStatus
    ) {
        // Bit n of seenMask marks the nth field in declaration order as present, from 0x1 for
        // inputTokens up to 0x20000 for cacheStatus; copy and the convenience constructor read the
        // same layout.
        if ((seenMask & 1) == 0) {
            this.inputTokens = 0;
        } else {
            this.inputTokens = inputTokens;
        }
        if ((seenMask & 2) == 0) {
            this.outputTokens = 0;
        } else {
            this.outputTokens = outputTokens;
        }
        if ((seenMask & 4) == 0) {
            // The total is derived only after both parts are assigned, so this block must stay
            // below them; e.g. inputTokens 120 and outputTokens 30 with bit 0x4 clear give
            // totalTokens 150, while a present total is kept even when it differs from the sum.
            this.totalTokens = this.inputTokens + this.outputTokens;
        } else {
            this.totalTokens = totalTokens;
        }
        if ((seenMask & 8) == 0) {
            this.toolInputTokens = 0;
        } else {
            this.toolInputTokens = toolInputTokens;
        }
        if ((seenMask & 0x10) == 0) {
            this.toolOutputTokens = 0;
        } else {
            this.toolOutputTokens = toolOutputTokens;
        }
        if ((seenMask & 0x20) == 0) {
            // Same derivation for tools: toolInputTokens 5 and toolOutputTokens 7 with bit 0x20
            // clear give toolTotalTokens 12.
            this.toolTotalTokens = this.toolInputTokens + this.toolOutputTokens;
        } else {
            this.toolTotalTokens = toolTotalTokens;
        }
        if ((seenMask & 0x40) == 0) {
            // An absent estimate flag means true, so a record decoded without it counts as
            // estimated.
            this.isEstimated = true;
        } else {
            this.isEstimated = isEstimated;
        }
        if ((seenMask & 0x80) == 0) {
            // Absent strings become empty rather than null; bits 0x80, 0x100 and 0x200 cover
            // provider, platformUid and model.
            this.provider = "";
        } else {
            this.provider = provider;
        }
        if ((seenMask & 0x100) == 0) {
            this.platformUid = "";
        } else {
            this.platformUid = platformUid;
        }
        if ((seenMask & 0x200) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((seenMask & 0x400) == 0) {
            // The three index fields are null when absent, never 0, so index 0 stays
            // distinguishable from no index.
            this.turnIndex = null;
        } else {
            this.turnIndex = turnIndex;
        }
        if ((seenMask & 0x800) == 0) {
            this.messageId = null;
        } else {
            this.messageId = messageId;
        }
        if ((seenMask & 0x1000) == 0) {
            this.platformIndex = null;
        } else {
            this.platformIndex = platformIndex;
        }
        // Absent details fall back to EmptyLists.EMPTY instead of null.
        this.details = (seenMask & 0x2000) == 0 ? EmptyLists.EMPTY : details;
        if ((seenMask & 0x4000) == 0) {
            // Cache counters stay null when absent, which keeps an unknown count apart from a
            // reported 0.
            this.cacheHitTokens = null;
        } else {
            this.cacheHitTokens = cacheHitTokens;
        }
        if ((0x8000 & seenMask) == 0) {
            this.cacheMissTokens = null;
        } else {
            this.cacheMissTokens = cacheMissTokens;
        }
        if ((0x10000 & seenMask) == 0) {
            this.cacheWriteTokens = null;
        } else {
            this.cacheWriteTokens = cacheWriteTokens;
        }
        // Absent cacheStatus becomes Availability.UNAVAILABLE, the same default the convenience
        // constructor applies.
        this.cacheStatus = (seenMask & 0x20000) == 0 ? Availability.UNAVAILABLE : cacheStatus;
    }

    static {
        // Only the details list and the cacheStatus enum have lazily created child serializers.
        childSerializers = new LazyValue[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Lazies.lazy(LazyMode.PUBLICATION, new TokenUsageSerializers(11)),
            null,
            null,
            null,
            Lazies.lazy(LazyMode.PUBLICATION, new TokenUsageSerializers(12)),
        };
    }

    /**
     * A set bit in {@code mask} keeps the value of {@code $this}; the three input/output/total counts
     * have no parameter and become 0 when their bit is clear. The string fields are always kept.
     */
    public static Attachment copy(
        Attachment $this,
        int toolInputTokens,
        int toolOutputTokens,
        int toolTotalTokens,
        boolean isEstimated,
        Integer turnIndex,
        Integer messageId,
        Integer platformIndex,
        List details,
        Integer cacheHitTokens,
        Integer cacheMissTokens,
        Integer cacheWriteTokens,
        Availability cacheStatus,
        int mask
    ) {
        // totalTokens is copied or zeroed but never recomputed, so mask 0x3 keeps input and output
        // yet yields totalTokens 0.
        int inputTokens = (mask & 1) != 0 ? $this.inputTokens : 0;
        int outputTokens = (mask & 2) != 0 ? $this.outputTokens : 0;
        int totalTokens = (mask & 4) != 0 ? $this.totalTokens : 0;

        // For the remaining fields a set bit overrides the argument with the value from $this;
        // e.g. mask 0x3FFFF returns a record equal to $this field by field, whatever arguments are
        // passed.
        if ((mask & 8) != 0) {
            toolInputTokens = $this.toolInputTokens;
        }

        if ((mask & 16) != 0) {
            toolOutputTokens = $this.toolOutputTokens;
        }

        if ((mask & 32) != 0) {
            toolTotalTokens = $this.toolTotalTokens;
        }

        if ((mask & 64) != 0) {
            isEstimated = $this.isEstimated;
        }

        // Bits 0x80 to 0x200 are never read, so provider, platformUid and model cannot be changed
        // through copy.
        String provider = $this.provider;
        String platformUid = $this.platformUid;
        String model = $this.model;

        if ((mask & 1024) != 0) {
            turnIndex = $this.turnIndex;
        }

        if ((mask & 2048) != 0) {
            messageId = $this.messageId;
        }

        if ((mask & 4096) != 0) {
            platformIndex = $this.platformIndex;
        }

        if ((mask & 8192) != 0) {
            details = $this.details;
        }

        if ((mask & 16384) != 0) {
            cacheHitTokens = $this.cacheHitTokens;
        }

        if ((32768 & mask) != 0) {
            cacheMissTokens = $this.cacheMissTokens;
        }

        if ((65536 & mask) != 0) {
            cacheWriteTokens = $this.cacheWriteTokens;
        }

        if ((131072 & mask) != 0) {
            cacheStatus = $this.cacheStatus;
        }

        // Going through the checking constructor means a null cacheStatus argument with bit
        // 0x20000 clear ends in a NullPointerException.
        return new Attachment(
            inputTokens,
            outputTokens,
            totalTokens,
            toolInputTokens,
            toolOutputTokens,
            toolTotalTokens,
            isEstimated,
            provider,
            platformUid,
            model,
            turnIndex,
            messageId,
            platformIndex,
            details,
            cacheHitTokens,
            cacheMissTokens,
            cacheWriteTokens,
            cacheStatus
        );
    }

    /**
     * Compares fields in declaration order and stops at the first difference: ints and the flag by
     * value, the object fields through Objects2.equal, and cacheStatus by reference, which is
     * enough for enum constants.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Attachment)) {
            return false;
        } else {
            Attachment record = (Attachment) other;
            if (this.inputTokens != record.inputTokens) {
                return false;
            } else if (this.outputTokens != record.outputTokens) {
                return false;
            } else if (this.totalTokens != record.totalTokens) {
                return false;
            } else if (this.toolInputTokens != record.toolInputTokens) {
                return false;
            } else if (this.toolOutputTokens != record.toolOutputTokens) {
                return false;
            } else if (this.toolTotalTokens != record.toolTotalTokens) {
                return false;
            } else if (this.isEstimated != record.isEstimated) {
                return false;
            } else if (!Objects2.equal(this.provider, record.provider)) {
                return false;
            } else if (!Objects2.equal(this.platformUid, record.platformUid)) {
                return false;
            } else if (!Objects2.equal(this.model, record.model)) {
                return false;
            } else if (!Objects2.equal(this.turnIndex, record.turnIndex)) {
                return false;
            } else if (!Objects2.equal(this.messageId, record.messageId)) {
                return false;
            } else if (!Objects2.equal(this.platformIndex, record.platformIndex)) {
                return false;
            } else if (!Objects2.equal(this.details, record.details)) {
                return false;
            } else if (!Objects2.equal(this.cacheHitTokens, record.cacheHitTokens)) {
                return false;
            } else if (!Objects2.equal(this.cacheMissTokens, record.cacheMissTokens)) {
                return false;
            } else if (!Objects2.equal(this.cacheWriteTokens, record.cacheWriteTokens)) {
                return false;
            } else {
                return this.cacheStatus == record.cacheStatus;
            }
        }
    }

    /**
     * Folds the same eighteen fields in the same order with multiplier 31, counting a null Integer
     * as 0; provider, platformUid, model, details and cacheStatus are dereferenced directly and
     * must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.inputTokens);
        result = result * 31 + Integer.hashCode(this.outputTokens);
        result = result * 31 + Integer.hashCode(this.totalTokens);
        result = result * 31 + Integer.hashCode(this.toolInputTokens);
        result = result * 31 + Integer.hashCode(this.toolOutputTokens);
        result = result * 31 + Integer.hashCode(this.toolTotalTokens);
        result = result * 31 + Boolean.hashCode(this.isEstimated);
        result = result * 31 + this.provider.hashCode();
        result = result * 31 + this.platformUid.hashCode();
        result = result * 31 + this.model.hashCode();
        Integer value = this.turnIndex;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.messageId;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.platformIndex;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        result = result * 31 + this.details.hashCode();
        value = this.cacheHitTokens;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.cacheMissTokens;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.cacheWriteTokens;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result * 31 + this.cacheStatus.hashCode();
    }

    /**
     * Produces TokenUsageRecord(inputTokens=..., ..., cacheStatus=...); each helper call takes
     * values together with the label strings around them and ends on the label for the next value,
     * which the following call or append supplies.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringFormatter.buildIntStrings(
            this.inputTokens,
            this.outputTokens,
            "TokenUsageRecord(inputTokens=",
            ", outputTokens=",
            ", totalTokens="
        );
        HashRotate.appendIntFields(
            builder,
            this.totalTokens,
            ", toolInputTokens=",
            this.toolInputTokens,
            ", toolOutputTokens="
        );
        HashRotate.appendIntFields(
            builder,
            this.toolOutputTokens,
            ", toolTotalTokens=",
            this.toolTotalTokens,
            ", isEstimated="
        );
        builder.append(this.isEstimated).append(", provider=").append(this.provider).append(", platformUid=");
        HashBuilder.appendStrings(
            builder,
            this.platformUid,
            ", model=",
            this.model,
            ", turnIndex="
        );
        builder.append(this.turnIndex).append(", messageId=").append(this.messageId)
            .append(", platformIndex=").append(this.platformIndex)
            .append(", details=").append(this.details)
            .append(", cacheHitTokens=").append(this.cacheHitTokens)
            .append(", cacheMissTokens=").append(this.cacheMissTokens)
            .append(", cacheWriteTokens=").append(this.cacheWriteTokens)
            .append(", cacheStatus=").append(this.cacheStatus)
            .append(')');
        return builder.toString();
    }

    /**
     * The getClass calls throw NullPointerException for a null provider, platformUid, model or
     * cacheStatus before any field is set; details and the Integer fields are accepted as null
     * without a check.
     */
    public Attachment(
        int inputTokens,
        int outputTokens,
        int totalTokens,
        int toolInputTokens,
        int toolOutputTokens,
        int toolTotalTokens,
        boolean isEstimated,
        String provider,
        String platformUid,
        String model,
        Integer turnIndex,
        Integer messageId,
        Integer platformIndex,
        List details,
        Integer cacheHitTokens,
        Integer cacheMissTokens,
        Integer cacheWriteTokens,
        Availability cacheStatus
    ) {
        provider.getClass();
        platformUid.getClass();
        model.getClass();
        cacheStatus.getClass();
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.totalTokens = totalTokens;
        this.toolInputTokens = toolInputTokens;
        this.toolOutputTokens = toolOutputTokens;
        this.toolTotalTokens = toolTotalTokens;
        this.isEstimated = isEstimated;
        this.provider = provider;
        this.platformUid = platformUid;
        this.model = model;
        this.turnIndex = turnIndex;
        this.messageId = messageId;
        this.platformIndex = platformIndex;
        this.details = details;
        this.cacheHitTokens = cacheHitTokens;
        this.cacheMissTokens = cacheMissTokens;
        this.cacheWriteTokens = cacheWriteTokens;
        this.cacheStatus = cacheStatus;
    }

    /**
     * Builds a record with no tool counts or indexes: the three tool counts become 0 and
     * turnIndex, messageId and platformIndex become null. Only bits 0x4000 to 0x20000 of mask are
     * read, the cache field positions; e.g. mask 0x20000 turns any cacheStatus into UNAVAILABLE
     * while the cache counters pass through.
     */
    public Attachment(
        int inputTokens,
        int outputTokens,
        int totalTokens,
        boolean isEstimated,
        String provider,
        String platformUid,
        String model,
        List details,
        Integer cacheHitTokens,
        Integer cacheMissTokens,
        Integer cacheWriteTokens,
        Availability cacheStatus,
        int mask
    ) {
        // Set bits in mask replace the cache fields with their defaults
        this(
            inputTokens,
            outputTokens,
            totalTokens,
            0,
            0,
            0,
            isEstimated,
            provider,
            platformUid,
            model,
            null,
            null,
            null,
            details,
            (mask & 0x4000) != 0 ? null : cacheHitTokens,
            (0x8000 & mask) != 0 ? null : cacheMissTokens,
            (0x10000 & mask) != 0 ? null : cacheWriteTokens,
            (mask & 0x20000) != 0 ? Availability.UNAVAILABLE : cacheStatus
        );
    }
}
