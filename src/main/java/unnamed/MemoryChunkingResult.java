/*
 * Result holder with a list of chunks, a projection hash string and a list of diagnostics, plus
 * value-style equals, hashCode and toString. Only diagnostics is null-checked at construction.
 * equals and hashCode call methods on chunks and projectionHash directly, so they expect both to
 * be non-null.
 */
package unnamed;

import java.util.List;

public final class MemoryChunkingResult {
    public final List chunks;
    public final String projectionHash;
    public final List diagnostics;

    /**
     * The parameter order (projectionHash, chunks, diagnostics) differs from the field order, so
     * callers must pass the hash first.
     */
    public MemoryChunkingResult(String projectionHash, List chunks, List diagnostics) {
        diagnostics.getClass();
        this.chunks = chunks;
        this.projectionHash = projectionHash;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryChunkingResult)) return false;
        MemoryChunkingResult o = (MemoryChunkingResult)other;
        if (!this.chunks.equals(o.chunks)) return false;
        if (!this.projectionHash.equals(o.projectionHash)) return false;
        if (!Objects2.equal(this.diagnostics, o.diagnostics)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes mixString(31 * chunks hash, 31, projectionHash) and then adds the diagnostics
        // hash unmultiplied.
        return HashBuilder.mixString(this.chunks.hashCode() * 0x1F, 0x1F, this.projectionHash) + this.diagnostics.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoryChunkingResult(chunks=" + this.chunks + ", projectionHash=" + this.projectionHash + ", diagnostics=" + this.diagnostics + ")";
    }
}
