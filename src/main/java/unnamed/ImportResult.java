/*
 * Records the result of an import as an immutable value: an imported count, a skipped count and a
 * rewrittenByModel flag, compared field by field.
 */
package unnamed;

public final class ImportResult {
    public final int importedCount;
    public final int skippedCount;
    public final boolean rewrittenByModel;

    public ImportResult(int importedCount, int skippedCount, boolean rewrittenByModel) {
        this.importedCount = importedCount;
        this.skippedCount = skippedCount;
        this.rewrittenByModel = rewrittenByModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ImportResult)) {
            return false;
        }

        ImportResult importresult = (ImportResult) other;
        if (importedCount != importresult.importedCount) {
            return false;
        }
        if (skippedCount != importresult.skippedCount) {
            return false;
        }
        return rewrittenByModel == importresult.rewrittenByModel;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For 2 imported, 1 skipped and false the
        // result is (2*31+1)*31 + 1237 = 3190.
        int importedcount = Integer.hashCode(importedCount);

        int skippedcount = Integer.hashCode(skippedCount);

        importedcount = ((importedcount * 31) + skippedcount) * 31;

        boolean rewrittenByModel = this.rewrittenByModel;
        return importedcount + Boolean.hashCode(rewrittenByModel);
    }

    @Override
    public final String toString() {
        int importedcount = importedCount;

        int skippedcount = skippedCount;
        boolean rewrittenByModel = this.rewrittenByModel;

        // The text starts with Imported rather than the class name.
        return "Imported(importedCount=" + importedcount + ", skippedCount=" + skippedcount + ", rewrittenByModel=" + rewrittenByModel + ")";
    }
}
