/*
 * Immutable value that pairs an ImportPreview with a count of affected bindings, with equality,
 * hashing and toString derived from both fields.
 */
package unnamed;

public final class ImportPreviewState {
    public final int affectedBindingCount;
    public final ImportPreview preview;

    public ImportPreviewState(ImportPreview preview, int affectedBindingCount) {
        this.preview = preview;
        this.affectedBindingCount = affectedBindingCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportPreviewState)) {
            return false;
        }
        ImportPreviewState importPreviewState = (ImportPreviewState) other;
        // Preview equality goes through areEqual; the count is a plain int comparison.
        if (!RuntimeHelpers.areEqual(this.preview, importPreviewState.preview)) {
            return false;
        }
        if (this.affectedBindingCount != importPreviewState.affectedBindingCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null preview; for example, a preview hash of 2 and a count of 3 give
        // 2*31+3 = 65.
        return (this.preview.hashCode() * 31) + Integer.hashCode(this.affectedBindingCount);
    }

    @Override
    public final String toString() {
        return "ImportPreviewState(preview=" + this.preview + ", affectedBindingCount=" + this.affectedBindingCount + ")";
    }
}
