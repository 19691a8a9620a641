/*
 * Pairs a memory projection with the markdown text shown for it, and compares, hashes and prints
 * by both values.
 */
package unnamed;

public final class ProjectedMarkdown {
    public final MemoryProjection projection;
    public final String displayMarkdown;

    public ProjectedMarkdown(MemoryProjection projection, String displayMarkdown) {
        this.projection = projection;
        this.displayMarkdown = displayMarkdown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProjectedMarkdown) {
            ProjectedMarkdown that = (ProjectedMarkdown) other;
            // Both fields are dereferenced without a null check, here and in hashCode, so both
            // must be non-null.
            return this.projection.equals(that.projection) && this.displayMarkdown.equals(that.displayMarkdown);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * projection hash + markdown hash.
        return this.displayMarkdown.hashCode() + (this.projection.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProjectedMarkdown(projection=" + this.projection + ", displayMarkdown=" + this.displayMarkdown + ")";
    }
}
