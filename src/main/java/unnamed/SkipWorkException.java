package unnamed;

/**
 * Thrown by a worker's block to end its run as done (ChatUtilsKt.executeWorkerResult gives SUCCESS for it).
 */
public final class SkipWorkException extends RuntimeException {
}
