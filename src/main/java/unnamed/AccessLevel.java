/*
 * Declares five access levels, from public read-only up to irreversible actions.
 */
package unnamed;

public enum AccessLevel {
    READ_ONLY_PUBLIC,
    READ_ONLY_PRIVATE,
    LOCAL_WRITE,
    EXTERNAL_WRITE,
    IRREVERSIBLE
}
