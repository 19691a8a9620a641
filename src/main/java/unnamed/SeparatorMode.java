/*
 * Enumerates three separator modes; the enum has no behaviour of its own.
 */
package unnamed;

public enum SeparatorMode {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT;
}
