/*
 * Immutable result of a history-recall pass: the projection and vector generations and hashes, the
 * retrieved snippets, a validation mode, an optional error code, diagnostics, the assembled prompt
 * and its estimated token count. The main constructor rejects a negative token estimate. The
 * second constructor builds an empty snapshot whose mode and error code are chosen by two bits of
 * a mask. equals and hashCode compare the nullable fields null-safely and give a null field a hash
 * of zero.
 */
package unnamed;

import java.util.List;

public final class HistoryRecallSnapshot {
    /**
     * Nullable; the mask constructor leaves this field and the three below it null.
     */
    public final Long projectionGeneration;
    public final String projectionHash;
    public final Long vectorGeneration;
    public final String vectorHash;
    public final List snippets;
    public final ValidationMode mode;
    public final String errorCode;
    public final List diagnostics;
    public final String prompt;
    public final int estimatedTokens;

    public HistoryRecallSnapshot(Long projectionGeneration, String projectionHash, Long vectorGeneration, String vectorHash, List snippets, ValidationMode mode, String errorCode, List diagnostics, String prompt, int estimatedTokens) {
        this.projectionGeneration = projectionGeneration;
        this.projectionHash = projectionHash;
        this.vectorGeneration = vectorGeneration;
        this.vectorHash = vectorHash;
        this.snippets = snippets;
        this.mode = mode;
        this.errorCode = errorCode;
        this.diagnostics = diagnostics;
        this.prompt = prompt;
        this.estimatedTokens = estimatedTokens;
        // Zero is allowed; only a negative estimate reaches the IllegalArgumentException helper.
        if(estimatedTokens >= 0) {
            return;
        }
        ErrorHandling.throwIllegalArgumentMessage("estimatedTokens must not be negative");
        throw null;
    }

    public HistoryRecallSnapshot(ValidationMode mode, int updateMask) {
        // Bit 0x20 replaces the given mode with NONE and bit 0x40 clears the error code, which is
        // otherwise history_retrieval_failed. For example, a mask of 0x20 gives mode NONE with the
        // failure code, 0x60 gives NONE and no code, and 0 keeps the given mode with the failure
        // code. Lists start empty, the prompt null and tokens at 0.
        this(null, null, null, null, EmptyList.instance, (updateMask & 0x20) == 0 ? mode : ValidationMode.NONE, (updateMask & 0x40) == 0 ? "history_retrieval_failed" : null, EmptyList.instance, null, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof HistoryRecallSnapshot && Objects2.areEqual(this.projectionGeneration, ((HistoryRecallSnapshot)other).projectionGeneration) && Objects2.areEqual(this.projectionHash, ((HistoryRecallSnapshot)other).projectionHash) && Objects2.areEqual(this.vectorGeneration, ((HistoryRecallSnapshot)other).vectorGeneration) && Objects2.areEqual(this.vectorHash, ((HistoryRecallSnapshot)other).vectorHash) && Objects2.areEqual(this.snippets, ((HistoryRecallSnapshot)other).snippets) && this.mode == ((HistoryRecallSnapshot)other).mode && Objects2.areEqual(this.errorCode, ((HistoryRecallSnapshot)other).errorCode) && Objects2.areEqual(this.diagnostics, ((HistoryRecallSnapshot)other).diagnostics) && Objects2.areEqual(this.prompt, ((HistoryRecallSnapshot)other).prompt) && this.estimatedTokens == ((HistoryRecallSnapshot)other).estimatedTokens;
    }

    @Override
    public final int hashCode() {
        Long projectionGeneration = this.projectionGeneration;
        int hash = (projectionGeneration == null ? 0 : projectionGeneration.hashCode()) * 0x1F;
        String projectionHash = this.projectionHash;
        hash = (hash + (projectionHash == null ? 0 : projectionHash.hashCode())) * 0x1F;
        Long vectorGeneration = this.vectorGeneration;
        hash = (hash + (vectorGeneration == null ? 0 : vectorGeneration.hashCode())) * 0x1F;
        String vectorHash = this.vectorHash;
        int withSnippets = HashBuilder.hashList((hash + (vectorHash == null ? 0 : vectorHash.hashCode())) * 0x1F, 0x1F, this.snippets);
        // mode is dereferenced directly, so unlike the nullable fields around it, it must be
        // non-null.
        hash = (this.mode.hashCode() + withSnippets) * 0x1F;
        String errorCode = this.errorCode;
        int withDiagnostics = HashBuilder.hashList((hash + (errorCode == null ? 0 : errorCode.hashCode())) * 0x1F, 0x1F, this.diagnostics);
        String prompt = this.prompt;
        hash = (withDiagnostics + (prompt == null ? 0 : prompt.hashCode())) * 0x1F;
        return Integer.hashCode(this.estimatedTokens) + hash;
    }

    @Override
    public final String toString() {
        return "HistoryRecallSnapshot(projectionGeneration=" + this.projectionGeneration + ", projectionHash=" + this.projectionHash + ", vectorGeneration=" + this.vectorGeneration + ", vectorHash=" + this.vectorHash + ", snippets=" + this.snippets + ", mode=" + this.mode + ", errorCode=" + this.errorCode + ", diagnostics=" + this.diagnostics + ", prompt=" + this.prompt + ", estimatedTokens=" + this.estimatedTokens + ")";
    }
}
