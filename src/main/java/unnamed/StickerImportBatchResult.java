/*
 * Value object pairing the stickers imported in a batch with those rejected; it is compared and
 * hashed by both lists.
 */
package unnamed;

import java.util.List;

public final class StickerImportBatchResult {
    public final List imported;
    public final List rejected;

    public StickerImportBatchResult(List imported, List rejected) {
        // getClass on each list throws NullPointerException for null, so both fields are non-null.
        imported.getClass();
        rejected.getClass();
        this.imported = imported;
        this.rejected = rejected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerImportBatchResult)) {
            return false;
        }
        StickerImportBatchResult stickerImportBatchResult = (StickerImportBatchResult) obj;
        return Objects2.equal(this.imported, stickerImportBatchResult.imported) && Objects2.equal(this.rejected, stickerImportBatchResult.rejected);
    }

    @Override
    public final int hashCode() {
        // Combines the two list hashes as 31 * imported + rejected, which matches the fields
        // equals compares.
        return this.rejected.hashCode() + (this.imported.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StickerImportBatchResult(imported=" + this.imported + ", rejected=" + this.rejected + ")";
    }
}
