/*
 * Enumerates three states, Preparing, Ready and Failed, with ordinals 0 to 2.
 */
package unnamed;

public enum PreparationState {
    Preparing,
    Ready,
    Failed,
}
