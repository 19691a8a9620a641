/*
 * Possible outcomes of a start request, one constant for each result.
 */
package unnamed;

public enum StartResult {
    STARTED,
    ALREADY_RUNNING,
    COMPLETED,
    MEMORY_DISABLED,
    FAILED
}
