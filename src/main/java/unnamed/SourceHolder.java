/*
 * Wraps a fixed SourceRef as a SourceAccess that never reports loading and returns the reference
 * it was built with.
 */
package unnamed;

public final class SourceHolder implements SourceAccess {

    public final SourceRef source;

    public SourceHolder(SourceRef source) {
        this.source = source;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final SourceRef getSource() {
        return this.source;
    }
}
