package unnamed;

/**
 * What a worker's run came to (ChatUtilsKt.executeWorkerResult); doWork turns the three, in this
 * order, into the worker's success, retry and failure.
 */
public enum WorkResult {
    /**
     * doWork maps these by position, so reordering the constants changes what a run reports.
     */
    SUCCESS,
    RETRY,
    FAILURE
}
