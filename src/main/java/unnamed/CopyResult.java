/*
 * Four possible outcomes of a copy attempt.
 */
package unnamed;

public enum CopyResult {
    Copied,
    Empty,
    TooLarge,
    Failed
}
