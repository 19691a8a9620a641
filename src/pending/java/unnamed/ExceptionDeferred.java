/*
 * Builds a job with attachParent(null). completeExceptionally wraps the throwable in
 * CompletedWithError and returns the result of completeWith.
 */
package unnamed;

public final class ExceptionDeferred extends JobBase implements ValueProvider3 {
    public ExceptionDeferred() {
        super(true);
        attachParent(null);
    }

    public final boolean completeExceptionally(Throwable th) {
        return completeWith(new CompletedWithError(th, false));
    }
}
