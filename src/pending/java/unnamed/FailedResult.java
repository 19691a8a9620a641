/*
 * Stream result that holds a non-null failure and passes Integer.MAX_VALUE to its superclass.
 */
package unnamed;

public final class FailedResult extends StreamResult {
    public final Throwable failure;

    public FailedResult(Throwable failure) {
        super(Integer.MAX_VALUE);
        failure.getClass();
        this.failure = failure;
    }
}
