/*
 * Immutable value describing one memory recall: the corpus and query to search, how many results
 * and candidates to take, an optional token budget, whether private items count, and the search
 * strategy. Every instance, including copies and defaulted ones, goes through the main
 * constructor, which rejects a recall scope that RecallScopes.instance does not accept. equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;

public final class MemoryRetrievalRequest {
    public final RecallType corpus;
    public final String query;
    public final String recentContext;
    public final String recallScope;
    public final int limit;
    public final int candidateLimit;
    public final Integer tokenBudget;
    public final boolean includePrivate;
    public final SearchMode strategy;

    public MemoryRetrievalRequest(RecallType corpus, String query, String str, String recallScope, int i, int i2, Integer num, boolean z, SearchMode strategy) {
        this.corpus = corpus;
        this.query = query;
        this.recentContext = str;
        this.recallScope = recallScope;
        this.limit = i;
        this.candidateLimit = i2;
        this.tokenBudget = num;
        this.includePrivate = z;
        this.strategy = strategy;
        // The scope check runs after all fields are assigned; an invalid scope aborts construction
        // with an exception, so no request carrying such a scope is ever returned.
        if (!RecallScopes.instance.isValid(recallScope)) {
            Errors.illegalArgument("Invalid memory recall scope");
            throw null;
        }
    }

    /**
     * Defaulting constructor: bit 4 of i3 turns recentContext into null instead of str2, and bit
     * 256 picks LEXICAL over HYBRID; scope is always "general" and includePrivate always true.
     * With i3 = 260 both bits are set, giving a null context and LEXICAL; with i3 = 0 str2 is kept
     * and HYBRID is used.
     */
    public MemoryRetrievalRequest(RecallType recallType, String str, String str2, int i, int i2, Integer num, int i3) {
        this(recallType, str, (i3 & 4) != 0 ? null : str2, "general", i, i2, num, true, (i3 & 256) != 0 ? SearchMode.LEXICAL : SearchMode.HYBRID);
    }

    // Bits of i2 select which values are taken over from the source request.
    public static MemoryRetrievalRequest copy(MemoryRetrievalRequest memoryRetrievalRequest, int i, int i2) {
        RecallType corpus = memoryRetrievalRequest.corpus;
        String query = memoryRetrievalRequest.query;
        String str = memoryRetrievalRequest.recentContext;
        String recallScope = memoryRetrievalRequest.recallScope;
        // Bit 16 keeps the source limit, otherwise i replaces it; bit 64 keeps tokenBudget,
        // otherwise it becomes null; bit 256 keeps strategy, otherwise it becomes LEXICAL. For
        // example i2 = 16 keeps the limit but yields a null budget and LEXICAL. All other fields
        // are copied unchanged.
        int i3 = (i2 & 16) != 0 ? memoryRetrievalRequest.limit : i;
        int i4 = memoryRetrievalRequest.candidateLimit;
        Integer num = (i2 & 64) != 0 ? memoryRetrievalRequest.tokenBudget : null;
        boolean z = memoryRetrievalRequest.includePrivate;
        SearchMode strategy = (i2 & 256) != 0 ? memoryRetrievalRequest.strategy : SearchMode.LEXICAL;
        return new MemoryRetrievalRequest(corpus, query, str, recallScope, i3, i4, num, z, strategy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryRetrievalRequest)) {
            return false;
        }
        MemoryRetrievalRequest memoryRetrievalRequest = (MemoryRetrievalRequest) obj;
        return this.corpus == memoryRetrievalRequest.corpus && Objects2.equal(this.query, memoryRetrievalRequest.query) && Objects2.equal(this.recentContext, memoryRetrievalRequest.recentContext) && Objects2.equal(this.recallScope, memoryRetrievalRequest.recallScope) && this.limit == memoryRetrievalRequest.limit && this.candidateLimit == memoryRetrievalRequest.candidateLimit && Objects2.equal(this.tokenBudget, memoryRetrievalRequest.tokenBudget) && this.includePrivate == memoryRetrievalRequest.includePrivate && this.strategy == memoryRetrievalRequest.strategy;
    }

    @Override
    public final int hashCode() {
        int b = HashBuilder.mixString(this.corpus.hashCode() * 31, 31, this.query);
        String str = this.recentContext;
        // A null recentContext, like a null tokenBudget below, adds 0 before the next multiply by
        // 31.
        int b1 = HashBuilder.mixString((b + (str == null ? 0 : str.hashCode())) * 31, 31, this.recallScope);
        int c = HashRotate.mixInt(this.candidateLimit, HashRotate.mixInt(this.limit, b1, 31), 31);
        Integer num = this.tokenBudget;
        return this.strategy.hashCode() + HashBuilder.mixBoolean((c + (num == null ? 0 : num.hashCode())) * 31, 31, this.includePrivate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryRetrievalRequest(corpus=");
        sb.append(this.corpus);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", recentContext=");
        HashBuilder.appendStrings(sb, this.recentContext, ", recallScope=", this.recallScope, ", limit=");
        HashRotate.appendInts(sb, this.limit, ", candidateLimit=", this.candidateLimit, ", tokenBudget=");
        sb.append(this.tokenBudget);
        sb.append(", includePrivate=");
        sb.append(this.includePrivate);
        sb.append(", strategy=");
        sb.append(this.strategy);
        sb.append(")");
        return sb.toString();
    }
}
