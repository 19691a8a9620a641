/*
 * Declares six validation modes, including a disabled mode and a failed state.
 */
package unnamed;

public enum ValidationMode {
    NONE,
    DISABLED,
    LEXICAL,
    SEMANTIC,
    HYBRID,
    FAILED
}
