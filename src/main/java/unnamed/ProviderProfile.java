package unnamed;

/**
 * The compaction profile of a platform's context strategy (profile key = the stored strategy, as
 * ContextBudgetPlanner.parseMode reads it): whether the history may fill the model's whole context
 * window (DEFAULT) or is kept to the policy's history budget, older turns going into the digest and
 * the checkpoint fold (AUTO_COMPACT_BALANCED, the stored "AUTO_COMPACT" of a new platform), and a
 * hard context cap, if any.
 */
public final class ProviderProfile {
    public final String key;
    public final Integer tokenLimit;
    public final boolean fillsContext;

    public ProviderProfile(String key, Integer tokenLimit, boolean fillsContext) {
        this.key = key;
        this.tokenLimit = tokenLimit;
        this.fillsContext = fillsContext;
    }

    public static ProviderProfile of(String key) {
        // A profile built from a key has no hard cap, and it fills the context only in DEFAULT
        // mode.
        return new ProviderProfile(key, null, ContextBudgetPlanner.parseMode(key) == CompactionMode.DEFAULT);
    }

    /**
     * Splits a model's token budget: the whole context (capped by the profile's limit), the part
     * of it the history may use (the policy's context cap) and the part a digest of dropped turns
     * may use (the policy's summary budget, at most a quarter of the context).
     */
    public static Budget budgetFor(int budgetTokens, ProviderContextPolicy policy, Integer tokenLimit) {
        // A negative budget counts as 0, which makes all three parts 0.
        int context = Math.max(0, budgetTokens);
        if (tokenLimit != null) {
            context = Math.min(context, tokenLimit);
        }
        // For example, a budget of 128000, no limit, a policy cap of 32000 and a summary budget of
        // 4000 give 128000, 32000 and 4000; with a limit of 8000 they give 8000, 8000 and 2000.
        int history = Math.min(context, policy.maxContextTokens);
        // The quarter rounds down: a context of 10 allows a digest of at most 2.
        int digest = Math.min(policy.summaryTokenBudget, context / 4);
        return new Budget(context, history, digest);
    }

    public static final class Budget {
        public final int contextTokens;
        public final int historyTokens;
        public final int digestTokens;

        public Budget(int contextTokens, int historyTokens, int digestTokens) {
            this.contextTokens = contextTokens;
            this.historyTokens = historyTokens;
            this.digestTokens = digestTokens;
        }

        @Override
        public String toString() {
            return "Budget(contextTokens=" + this.contextTokens + ", historyTokens=" + this.historyTokens + ", digestTokens=" + this.digestTokens + ")";
        }
    }
}
