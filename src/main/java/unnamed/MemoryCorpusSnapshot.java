/*
 * Immutable snapshot of one memory corpus. It holds the recall type, source path, two content
 * hashes, a generation number, the chunk list and the diagnostics. Equality, hashing and the
 * string form take in every field.
 */
package unnamed;

import java.util.List;

public final class MemoryCorpusSnapshot {
    public final RecallType corpus;
    public final List diagnostics;
    public final List<Song> chunks;
    public final long generation;
    public final String canonicalSourceHash;
    public final String recallProjectionHash;
    public final String sourcePath;

    public MemoryCorpusSnapshot(RecallType corpus, String sourcePath, String canonicalSourceHash, String recallProjectionHash, long generation, List chunks, List diagnostics) {
        // Only corpus and diagnostics are null-checked. The other references are stored as given.
        corpus.getClass();
        diagnostics.getClass();
        this.corpus = corpus;
        this.sourcePath = sourcePath;
        this.canonicalSourceHash = canonicalSourceHash;
        this.recallProjectionHash = recallProjectionHash;
        this.generation = generation;
        // Both lists are stored by reference, so later changes made through the caller's lists
        // show up in this snapshot.
        this.chunks = chunks;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryCorpusSnapshot)) {
            return false;
        }
        MemoryCorpusSnapshot memoryCorpusSnapshot = (MemoryCorpusSnapshot) other;
        // corpus is compared by reference identity and generation as a long. The remaining fields
        // use equals, with diagnostics going through the null-tolerant helper.
        return this.corpus == memoryCorpusSnapshot.corpus && this.sourcePath.equals(memoryCorpusSnapshot.sourcePath) && this.canonicalSourceHash.equals(memoryCorpusSnapshot.canonicalSourceHash) && this.recallProjectionHash.equals(memoryCorpusSnapshot.recallProjectionHash) && this.generation == memoryCorpusSnapshot.generation && this.chunks.equals(memoryCorpusSnapshot.chunks) && FlowUtils.areEqual(this.diagnostics, memoryCorpusSnapshot.diagnostics);
    }

    @Override
    public final int hashCode() {
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.corpus.hashCode() * 31, 31, this.sourcePath), 31, this.canonicalSourceHash), 31, this.recallProjectionHash);
        // Chains corpus, sourcePath, both hashes, generation and chunks with multiplier 31. The
        // diagnostics hash is added last without being multiplied.
        return this.diagnostics.hashCode() + ComposeErrors.hashList(ComposeErrors.hashLong(this.generation, hash, 31), 31, this.chunks);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryCorpusSnapshot(corpus=");
        sb.append(this.corpus);
        sb.append(", sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", canonicalSourceHash=");
        // The helper appends the canonical hash, the projection label and hash, and the generation
        // label in that order.
        ComposeErrors.appendPairs(sb, this.canonicalSourceHash, ", recallProjectionHash=", this.recallProjectionHash, ", generation=");
        sb.append(this.generation);
        sb.append(", chunks=");
        sb.append(this.chunks);
        sb.append(", diagnostics=");
        sb.append(this.diagnostics);
        sb.append(")");
        return sb.toString();
    }
}
