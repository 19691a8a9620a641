/*
 * One StickerImportOutcome case: an immutable pair of imported and rejected counts, compared and
 * hashed by value.
 */
package unnamed;

public final class ImportFinished implements StickerImportOutcome {

    public final int importedCount;

    public final int rejectedCount;

    public ImportFinished(int importedCount, int rejectedCount) {
        this.importedCount = importedCount;
        this.rejectedCount = rejectedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ImportFinished)) {
            return false;
        }
        ImportFinished importFinished = (ImportFinished) obj;
        return this.importedCount == importFinished.importedCount && this.rejectedCount == importFinished.rejectedCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(importedCount)+hash(rejectedCount); for example, counts 2 and 1 give
        // 62+1 = 63.
        return Integer.hashCode(this.rejectedCount) + (Integer.hashCode(this.importedCount) * 31);
    }

    @Override
    public final String toString() {
        return "ImportFinished(importedCount=" + this.importedCount + ", rejectedCount=" + this.rejectedCount + ")";
    }
}
