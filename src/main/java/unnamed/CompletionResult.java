/*
 * Enumerates four completion outcomes: completed, already complete, superseded and conflict.
 */
package unnamed;

public enum CompletionResult {
    COMPLETED,
    ALREADY_COMPLETE,
    SUPERSEDED,
    CONFLICT
}
