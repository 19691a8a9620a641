/*
 * Carries the token-usage counts a response may report under different field names, and turns them
 * into one Attachment. Every field is optional, and an absent one stays null. toUsage resolves the
 * input, output and total counts from alternative fields. It then derives cache hit, miss and
 * write counts from whichever cache fields exist, checks them for consistency, and grades the
 * result KNOWN, PARTIAL or UNAVAILABLE. equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProviderUsage {

    /**
     * Fields are declared in a different order from the constructor parameters; the bit positions
     * of both constructors follow the parameter order, not this one.
     */
    public final Integer cacheReadInputTokens;
    public final Integer cacheCreationInputTokens;
    public final Integer cachedContentTokenCount;
    public final Integer promptTokens;
    public final Integer completionTokens;
    public final Integer inputTokens;
    public final Integer outputTokens;
    public final Integer totalTokens;
    public final Integer promptCacheHitTokens;
    public final Integer promptCacheMissTokens;
    public final PromptTokensDetails promptTokensDetails;
    public final InputTokensDetails inputTokensDetails;
    public static final ProviderUsageCompanion Companion = new ProviderUsageCompanion();

    // each bit of seen marks a field that was present in the input
    public ProviderUsage(int seen, Integer promptTokens,  Integer completionTokens,  Integer inputTokens, Integer outputTokens,  Integer totalTokens,  Integer promptCacheHitTokens,  Integer promptCacheMissTokens,  Integer cacheReadInputTokens,  Integer cacheCreationInputTokens,  Integer cachedContentTokenCount,  PromptTokensDetails promptTokensDetails,  InputTokensDetails inputTokensDetails) {
        // Unlike in Parameter, no field is required. Each clear bit leaves its field null, from
        // bit 1 for promptTokens up to bit 2048 for inputTokensDetails, in parameter order.
        if ((seen & 1) == 0) {
            this.promptTokens = null;
        }else {
            this.promptTokens = promptTokens;
        }

        if((seen&2)==0){
            this.completionTokens=null;
        }else {
            this.completionTokens = completionTokens;
        }
        if ((seen & 4) == 0) {
            this.inputTokens = null;
        } else {
            this.inputTokens = inputTokens;
        }

        if ((seen & 8) == 0) {
            this.outputTokens = null;
        } else {
            this.outputTokens = outputTokens;
        }

        if ((seen & 16) == 0) {
            this.totalTokens = null;
        } else {
            this.totalTokens = totalTokens;
        }

        if ((seen & 32) == 0) {
            this.promptCacheHitTokens = null;
        } else {
            this.promptCacheHitTokens = promptCacheHitTokens;
        }

        if ((seen & 64) == 0) {
            this.promptCacheMissTokens = null;
        } else {
            this.promptCacheMissTokens = promptCacheMissTokens;
        }

        if ((seen & 128) == 0) {
            this.cacheReadInputTokens = null;
        } else {
            this.cacheReadInputTokens = cacheReadInputTokens;
        }

        if ((seen & 256) == 0) {
            this.cacheCreationInputTokens = null;
        } else {
            this.cacheCreationInputTokens = cacheCreationInputTokens;
        }

        if ((seen & 512) == 0) {
            this.cachedContentTokenCount = null;
        } else {
            this.cachedContentTokenCount = cachedContentTokenCount;
        }

        if ((seen & 1024) == 0) {
            this.promptTokensDetails = null;
        } else {
            this.promptTokensDetails = promptTokensDetails;
        }

        if ((seen & 2048) == 0) {
            this.inputTokensDetails = null;
        } else {
            this.inputTokensDetails = inputTokensDetails;
        }
    }

    /**
     * Returns null when no usage field is set. Otherwise platform supplies the name, uid and model
     * of the Attachment, while requestedModel goes only into its single TokenCountInput.
     */
    public final Attachment toUsage(PlatformConfig platform, String requestedModel) {
        InputTokensDetails inputDetails = this.inputTokensDetails;
        Integer promptCacheMissTokensValue = this.promptCacheMissTokens;
        Integer promptCacheHitTokensValue = this.promptCacheHitTokens;
        Integer totalTokensValue = this.totalTokens;
        Integer outputTokensValue = this.outputTokens;
        Integer inputTokensValue = this.inputTokens;
        Integer completionTokensValue = this.completionTokens;
        PromptTokensDetails promptDetails = this.promptTokensDetails;
        Integer cachedContentTokenCountValue = this.cachedContentTokenCount;
        Integer cacheCreationInputTokensValue = this.cacheCreationInputTokens;
        Integer cacheReadInputTokensValue = this.cacheReadInputTokens;
        Integer promptTokensValue = this.promptTokens;
        if (promptTokensValue == null && completionTokensValue == null && inputTokensValue == null
                && outputTokensValue == null && totalTokensValue == null && promptCacheHitTokensValue == null
                && promptCacheMissTokensValue == null && cacheReadInputTokensValue == null
                && cacheCreationInputTokensValue == null && cachedContentTokenCountValue == null
                && promptDetails == null && inputDetails == null) {
            return null;
        }
        // Input prefers inputTokens, then promptTokens, then 0. Output prefers outputTokens, then
        // completionTokens, then 0. Either naming style therefore resolves, and inputTokens wins
        // if both are present.
        int resolvedInput;
        if (inputTokensValue != null) {
            resolvedInput = inputTokensValue;
        } else if (promptTokensValue != null) {
            resolvedInput = promptTokensValue;
        } else {
            resolvedInput = 0;
        }
        int resolvedOutput;
        if (outputTokensValue != null) {
            resolvedOutput = outputTokensValue;
        } else if (completionTokensValue != null) {
            resolvedOutput = completionTokensValue;
        } else {
            resolvedOutput = 0;
        }
        // Without totalTokens, the total is the resolved sum; for example, promptTokens 100 and
        // completionTokens 20 give 120.
        int resolvedTotal = totalTokensValue != null ? totalTokensValue.intValue() : resolvedInput + resolvedOutput;
        // input token details take precedence over prompt token details
        Integer detailsCachedTokens;
        // Precedence works per count. If inputDetails exists but its cached count is null,
        // promptDetails can still supply the cached count, and the same applies separately to the
        // creation count.
        if (inputDetails == null || (detailsCachedTokens = inputDetails.cachedTokens) == null) {
            if (promptDetails != null) {
                detailsCachedTokens = promptDetails.cachedTokens;
            } else {
                detailsCachedTokens = null;
            }
        }
        Integer detailsCreationTokens;
        if (inputDetails == null || (detailsCreationTokens = inputDetails.cacheCreationTokens) == null) {
            if (promptDetails != null) {
                detailsCreationTokens = promptDetails.cacheCreationTokens;
            } else {
                detailsCreationTokens = null;
            }
        }
        // The hit count takes promptCacheHitTokens first, then cacheReadInputTokens, then the
        // cached count from the details, then cachedContentTokenCount. It stays null if none of
        // these is set.
        Integer hitTokens = promptCacheHitTokensValue;
        if (hitTokens == null) {
            if (cacheReadInputTokensValue == null) {
                if (detailsCachedTokens == null) {
                    hitTokens = cachedContentTokenCountValue;
                } else {
                    hitTokens = detailsCachedTokens;
                }
            } else {
                hitTokens = cacheReadInputTokensValue;
            }
        }
        // When no miss count is reported directly, one is derived. With cacheReadInputTokens
        // present, the miss is the creation tokens plus all input; for example, input 100, read 40
        // and creation 10 give a miss of 110. Otherwise the miss is input minus the cached count;
        // for example, input 100 with 30 cached gives 70. This can go below zero when the cached
        // count exceeds input, and it stays null when no cache field exists.
        Integer missTokens = promptCacheMissTokensValue;
        if (missTokens == null) {
            if (cacheReadInputTokensValue != null) {
                missTokens = (cacheCreationInputTokensValue != null ? cacheCreationInputTokensValue.intValue() : 0) + resolvedInput;
            } else if (detailsCachedTokens != null) {
                missTokens = resolvedInput - detailsCachedTokens.intValue();
            } else if (cachedContentTokenCountValue != null) {
                missTokens = resolvedInput - cachedContentTokenCountValue.intValue();
            }
        }
        // The write count prefers the creation count from the details over
        // cacheCreationInputTokens.
        Integer writeTokens;
        if (detailsCreationTokens == null) {
            writeTokens = cacheCreationInputTokensValue;
        } else {
            writeTokens = detailsCreationTokens;
        }
        // With a cache read count, the miss already includes all input, so hit + miss exceeds
        // input whenever anything was read. For that reason both sum checks below are skipped in
        // this case.
        boolean hasCacheRead = cacheReadInputTokensValue != null;
        CacheUsageValues cacheUsage = null;
        // A split is kept only when every count is non-negative, hit and miss both exist, and,
        // without a cache read count, hit + miss does not exceed input. For example, input 100
        // with 30 cached gives hit 30 and miss 70, which sum to exactly 100 and pass.
        if (hitTokens != null || missTokens != null || writeTokens != null) {
            ArrayList counts = km.Y(new Integer[]{hitTokens, missTokens, writeTokens});
            boolean allNonNegative = true;
            for (int index = 0; index < counts.size(); index++) {
                if (((Number) counts.get(index)).intValue() < 0) {
                    allNonNegative = false;
                    break;
                }
            }
            if (allNonNegative && hitTokens != null && missTokens != null
                    && (hasCacheRead || hitTokens.intValue() + missTokens.intValue() <= resolvedInput)) {
                cacheUsage = new CacheUsageValues(hitTokens, missTokens, writeTokens);
            }
        }
        // This check looks at hit and miss only, unlike the one above. A negative write count
        // therefore rejects the split without by itself making availability UNAVAILABLE.
        ArrayList splitCounts = km.Y(new Integer[]{hitTokens, missTokens});
        boolean splitNonNegative = true;
        for (int index = 0; index < splitCounts.size(); index++) {
            if (((Number) splitCounts.get(index)).intValue() < 0) {
                splitNonNegative = false;
                break;
            }
        }
        Availability availability;
        // Grading order matters. A negative hit or miss, or an oversized sum without a cache read
        // count, gives UNAVAILABLE before anything else is checked. An accepted split is KNOWN.
        // Having no hit, miss or creation data at all is UNAVAILABLE. Anything else, such as a
        // creation count with no usable split, is PARTIAL. For example, cachedContentTokenCount
        // 120 with input 100 gives hit 120 and miss −20, which is UNAVAILABLE.
        if (!splitNonNegative) {
            availability = Availability.UNAVAILABLE;
        } else if (!hasCacheRead && hitTokens != null && missTokens != null
                && hitTokens.intValue() + missTokens.intValue() > resolvedInput) {
            availability = Availability.UNAVAILABLE;
        } else if (cacheUsage != null) {
            availability = Availability.KNOWN;
        } else if (hitTokens == null && missTokens == null && detailsCreationTokens == null
                && cacheCreationInputTokensValue == null) {
            availability = Availability.UNAVAILABLE;
        } else {
            availability = Availability.PARTIAL;
        }
        // The cache fields of both outputs come only from the accepted split. Hit, miss and write
        // are therefore all null when the split was rejected, even if some counts were known, and
        // availability then records the reason.
        TokenCountInput countInput = new TokenCountInput(requestedModel, resolvedInput, resolvedOutput, resolvedTotal,
                false, false, cacheUsage != null ? Integer.valueOf(cacheUsage.cacheHitTokens) : null,
                cacheUsage != null ? Integer.valueOf(cacheUsage.cacheMissTokens) : null,
                cacheUsage != null ? cacheUsage.cacheWriteTokens : null, availability);
        // the last argument marks the parameters left at their defaults
        return new Attachment(resolvedInput, resolvedOutput, resolvedTotal, false, platform.name, platform.uid,
                platform.model, CollectionsKt.listOf(countInput), cacheUsage != null ? Integer.valueOf(cacheUsage.cacheHitTokens) : null,
                cacheUsage != null ? Integer.valueOf(cacheUsage.cacheMissTokens) : null,
                cacheUsage != null ? cacheUsage.cacheWriteTokens : null, availability, 7224);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all twelve fields in constructor order and stops at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProviderUsage)) {
            return false;
        } else {
            ProviderUsage otherUsage = (ProviderUsage) other;
            if (!Objects2.equal(this.promptTokens, otherUsage.promptTokens)) {
                return false;
            } else if (!Objects2.equal(this.completionTokens, otherUsage.completionTokens)) {
                return false;
            } else if (!Objects2.equal(this.inputTokens, otherUsage.inputTokens)) {
                return false;
            } else if (!Objects2.equal(this.outputTokens, otherUsage.outputTokens)) {
                return false;
            } else if (!Objects2.equal(this.totalTokens, otherUsage.totalTokens)) {
                return false;
            } else if (!Objects2.equal(this.promptCacheHitTokens, otherUsage.promptCacheHitTokens)) {
                return false;
            } else if (!Objects2.equal(this.promptCacheMissTokens, otherUsage.promptCacheMissTokens)) {
                return false;
            } else if (!Objects2.equal(this.cacheReadInputTokens, otherUsage.cacheReadInputTokens)) {
                return false;
            } else if (!Objects2.equal(this.cacheCreationInputTokens, otherUsage.cacheCreationInputTokens)) {
                return false;
            } else if (!Objects2.equal(this.cachedContentTokenCount, otherUsage.cachedContentTokenCount)) {
                return false;
            } else if (!Objects2.equal(this.promptTokensDetails, otherUsage.promptTokensDetails)) {
                return false;
            } else {
                return Objects2.equal(this.inputTokensDetails, otherUsage.inputTokensDetails);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the multiply by 31, so a usage with every field null
        // hashes to 0.
        Integer prompt = this.promptTokens;
        int hash = (prompt == null ? 0 : prompt.hashCode()) * 31;
        Integer completion = this.completionTokens;
        hash = (hash + (completion == null ? 0 : completion.hashCode())) * 31;
        Integer input = this.inputTokens;
        hash = (hash + (input == null ? 0 : input.hashCode())) * 31;
        Integer output = this.outputTokens;
        hash = (hash + (output == null ? 0 : output.hashCode())) * 31;
        Integer total = this.totalTokens;
        hash = (hash + (total == null ? 0 : total.hashCode())) * 31;
        Integer cacheHit = this.promptCacheHitTokens;
        hash = (hash + (cacheHit == null ? 0 : cacheHit.hashCode())) * 31;
        Integer cacheMiss = this.promptCacheMissTokens;
        hash = (hash + (cacheMiss == null ? 0 : cacheMiss.hashCode())) * 31;
        Integer cacheRead = this.cacheReadInputTokens;
        hash = (hash + (cacheRead == null ? 0 : cacheRead.hashCode())) * 31;
        Integer cacheCreation = this.cacheCreationInputTokens;
        hash = (hash + (cacheCreation == null ? 0 : cacheCreation.hashCode())) * 31;
        Integer cachedContent = this.cachedContentTokenCount;
        hash = (hash + (cachedContent == null ? 0 : cachedContent.hashCode())) * 31;
        PromptTokensDetails promptDetails = this.promptTokensDetails;
        hash = (hash + (promptDetails == null ? 0 : promptDetails.hashCode())) * 31;
        InputTokensDetails inputDetails = this.inputTokensDetails;
        return hash + (inputDetails == null ? 0 : inputDetails.hashCode());
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, printing null for any that are absent.
        return "ProviderUsage(promptTokens=" + this.promptTokens + ", completionTokens=" + this.completionTokens + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", totalTokens=" + this.totalTokens + ", promptCacheHitTokens=" + this.promptCacheHitTokens + ", promptCacheMissTokens=" + this.promptCacheMissTokens + ", cacheReadInputTokens=" + this.cacheReadInputTokens + ", cacheCreationInputTokens=" + this.cacheCreationInputTokens + ", cachedContentTokenCount=" + this.cachedContentTokenCount + ", promptTokensDetails=" + this.promptTokensDetails + ", inputTokensDetails=" + this.inputTokensDetails + ")";
    }

    // each bit of i marks a parameter that takes its default value
    public ProviderUsage(Integer promptTokens, Integer completionTokens,  Integer inputTokens,  Integer outputTokens,  Integer totalTokens,  Integer cacheReadInputTokens,  Integer cacheCreationInputTokens,  Integer cachedContentTokenCount, int i) {
        // Bits use the same positions as the seen mask, so bits 32, 64, 1024 and 2048 have no
        // parameter here. promptCacheHitTokens, promptCacheMissTokens and both details objects are
        // always set to null.
        if ((i & 1) != 0) {
            promptTokens = null;
        }

        if ((i & 2) != 0) {
            completionTokens = null;
        }

        if ((i & 4) != 0) {
            inputTokens = null;
        }

        if ((i & 8) != 0) {
            outputTokens = null;
        }

        if ((i & 16) != 0) {
            totalTokens = null;
        }

        if ((i & 128) != 0) {
            cacheReadInputTokens = null;
        }

        if ((i & 256) != 0) {
            cacheCreationInputTokens = null;
        }

        if ((i & 512) != 0) {
            cachedContentTokenCount = null;
        }

        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.totalTokens = totalTokens;
        this.promptCacheHitTokens = null;
        this.promptCacheMissTokens = null;
        this.cacheReadInputTokens = cacheReadInputTokens;
        this.cacheCreationInputTokens = cacheCreationInputTokens;
        this.cachedContentTokenCount = cachedContentTokenCount;
        this.promptTokensDetails = null;
        this.inputTokensDetails = null;
    }
}
