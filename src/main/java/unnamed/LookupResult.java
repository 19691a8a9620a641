package unnamed;

/**
 * The markdown state's parse result (idle before the first parse, LookupSuccess, LookupFailure); each
 * carries the reference-link store the render resolves reference links from.
 */
public interface LookupResult {
    /**
     * For LookupIdle and LookupFailure this is the store passed at construction, which is checked
     * to be non-null.
     */
    CaseInsensitiveHeaders a();
}
