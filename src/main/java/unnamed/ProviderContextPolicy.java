/*
 * Holds per-provider limits for building model context: recent and image turn windows, an inline
 * attachment byte cap, whether provider file references are preferred, a token cap, a summary
 * token budget and a fallback context window. of picks one of four presets by provider. Several
 * get methods expose fields under other names. Instances are immutable and compare by value.
 */
package unnamed;

public final class ProviderContextPolicy {
    public final int recentTurnWindow;
    public final int historicalImageTurnWindow;

    public final Long maxInlineAttachmentBytes;
    public final boolean preferProviderFileRefs;
    public final int maxContextTokens;
    public final int summaryTokenBudget;
    public final int fallbackModelContextWindow;

    public ProviderContextPolicy(int recentTurnWindow, int historicalImageTurnWindow, int maxContextTokens, int summaryTokenBudget, int fallbackModelContextWindow, int flags) {
        // flags is a bit set. Bit 4 makes the attachment cap null; without it the cap is 12582912
        // bytes (12 × 1024 × 1024). Bit 8 turns preferProviderFileRefs off. of passes only 0 or 8,
        // so its policies always carry the 12582912 cap.
        Long l = (flags & 4) != 0 ? null : 12582912L;
        boolean prefer = (flags & 8) == 0;
        this.recentTurnWindow = recentTurnWindow;
        this.historicalImageTurnWindow = historicalImageTurnWindow;
        this.maxInlineAttachmentBytes = l;
        this.preferProviderFileRefs = prefer;
        this.maxContextTokens = maxContextTokens;
        this.summaryTokenBudget = summaryTokenBudget;
        this.fallbackModelContextWindow = fallbackModelContextWindow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // maxInlineAttachmentBytes may be null, so it goes through safeEquals. The fixed
            // maxSummaryTurns is not compared because every instance shares it.
            return (other instanceof ProviderContextPolicy) && this.recentTurnWindow == ((ProviderContextPolicy) other).recentTurnWindow && this.historicalImageTurnWindow == ((ProviderContextPolicy) other).historicalImageTurnWindow && Objects2.safeEquals(this.maxInlineAttachmentBytes, ((ProviderContextPolicy) other).maxInlineAttachmentBytes) && this.preferProviderFileRefs == ((ProviderContextPolicy) other).preferProviderFileRefs && this.maxContextTokens == ((ProviderContextPolicy) other).maxContextTokens && this.summaryTokenBudget == ((ProviderContextPolicy) other).summaryTokenBudget && this.fallbackModelContextWindow == ((ProviderContextPolicy) other).fallbackModelContextWindow;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = DataClassSupport.intHashStep(this.historicalImageTurnWindow, Integer.hashCode(this.recentTurnWindow) * 31, 31);
        Long bytes = this.maxInlineAttachmentBytes;
        // A null cap contributes 0 to the hash.
        int d = HashBuilder.booleanHashStep((c + (bytes == null ? 0 : bytes.hashCode())) * 31, 31, this.preferProviderFileRefs);
        int c2 = DataClassSupport.intHashStep(this.maxContextTokens, d, 31);
        // 8 is the fixed maxSummaryTurns value
        int c3 = DataClassSupport.intHashStep(8, DataClassSupport.intHashStep(this.summaryTokenBudget, c2, 31), 31);
        return Integer.hashCode(this.fallbackModelContextWindow) + c3;
    }

    @Override
    public final String toString() {
        int recent = this.recentTurnWindow;
        int historical = this.historicalImageTurnWindow;
        Long l = this.maxInlineAttachmentBytes;
        boolean prefer = this.preferProviderFileRefs;
        int maxTokens = this.maxContextTokens;
        int budget = this.summaryTokenBudget;
        int fallback = this.fallbackModelContextWindow;
        // The output includes maxSummaryTurns=8 between summaryTokenBudget and
        // fallbackModelContextWindow, though no field holds that value.
        StringBuilder b = GeneralUtil.buildIntStrings(recent, historical, "ProviderContextPolicy(recentTurnWindow=", ", historicalImageTurnWindow=", ", maxInlineAttachmentBytes=");
        b.append(l);
        b.append(", preferProviderFileRefs=");
        b.append(prefer);
        b.append(", maxContextTokens=");
        DataClassSupport.appendIntPair(b, maxTokens, ", summaryTokenBudget=", budget, ", maxSummaryTurns=8, fallbackModelContextWindow=");
        return DataClassSupport.appendIntAndClose(b, fallback, ")");
    }

    /**
     * The policy of a provider type: turn windows, the history's token cap, the summary budget and
     * the context window assumed when the model's own is unknown. Hosts without a files API do not
     * prefer provider file references (flag 8).
     */
    public static ProviderContextPolicy of(ActionKind provider) {
        // Checked by identity. Any kind not listed, null included, falls through to the smaller
        // preset at the end. GOOGLE gets recentTurnWindow 24, historicalImageTurnWindow 4,
        // maxContextTokens 120000, summaryTokenBudget 4000 and fallbackModelContextWindow 1000000.
        if (provider == ActionKind.GOOGLE) {
            return new ProviderContextPolicy(24, 4, 120000, 4000, 1000000, 0);
        }
        if (provider == ActionKind.ANTHROPIC) {
            return new ProviderContextPolicy(24, 4, 100000, 4000, 200000, 0);
        }
        if (provider == ActionKind.OPENAI || provider == ActionKind.AZURE) {
            return new ProviderContextPolicy(24, 4, 64000, 3000, 128000, 0);
        }
        return new ProviderContextPolicy(16, 2, 32000, 2000, 64000, 8);
    }

    /** The policy compaction sizes a context window with (same as {@link #of}). */
    public static ProviderContextPolicy forWindow(ActionKind provider) {
        return of(provider);
    }

    /**
     * Returns the fallback window, not maxContextTokens; for ANTHROPIC that is 200000 rather than
     * 100000.
     */
    public final int getDefaultBudget() {
        return this.fallbackModelContextWindow;
    }

    public final int getMaxRecentTurns() {
        return this.recentTurnWindow;
    }

    public final int getMaxSummaryTokens() {
        return this.summaryTokenBudget;
    }

    /**
     * Returns preferProviderFileRefs: true for the three named presets and false for the default
     * one.
     */
    public final boolean getUseAttachmentSummaries() {
        return this.preferProviderFileRefs;
    }
}
