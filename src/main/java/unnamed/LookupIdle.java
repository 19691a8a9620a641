/*
 * Marks the markdown state before parsing, carrying only the reference-link store that a()
 * returns.
 */
package unnamed;

/** The markdown state before its content is parsed (RemoteConfigLoader's first value). */
public final class LookupIdle implements LookupResult {
    public final CaseInsensitiveHeaders referenceLinkHandler;

    public LookupIdle(CaseInsensitiveHeaders referenceLinkHandler) {
        // Calling getClass() makes a null store throw NullPointerException here rather than later.
        referenceLinkHandler.getClass();
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final CaseInsensitiveHeaders a() {
        return this.referenceLinkHandler;
    }

    @Override
    public final String toString() {
        return "Loading(referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
