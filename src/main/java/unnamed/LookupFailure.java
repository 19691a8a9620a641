/*
 * Holds the error of a failed markdown parse together with the reference-link store, which a()
 * returns as every lookup state does.
 */
package unnamed;

/** A parse of the markdown content that threw (RemoteConfigLoader.fetchConfig keeps the error). */
public final class LookupFailure implements LookupResult {
    public final Throwable error;
    public final CaseInsensitiveHeaders referenceLinkHandler;

    public LookupFailure(Throwable error, CaseInsensitiveHeaders referenceLinkHandler) {
        // Each getClass() call dereferences its argument, so a null error or store throws
        // NullPointerException here at construction rather than later.
        error.getClass();
        referenceLinkHandler.getClass();
        this.error = error;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final CaseInsensitiveHeaders a() {
        return this.referenceLinkHandler;
    }

    @Override
    public final String toString() {
        return "Error(result=" + this.error + ", referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
