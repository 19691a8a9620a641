/*
 * Callback that treats the value it receives as a Throwable and cancels the stored job with no
 * cause, returning Unit. Both delegate ids take the same path, and the throwable is not forwarded
 * to the job. A value that is not a Throwable fails the cast.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeCallback implements Callback {
    public final kotlinx.coroutines.Job callback;
    public final int $$delegateId;

    public ResumeCallback(kotlinx.coroutines.Job exceptionHandlingJob, int delegateId) {
        this.$$delegateId = delegateId;
        this.callback = exceptionHandlingJob;
    }

    @Override // Callback
    public final Object transform(Object value) {
        Throwable th;
        int i = $$delegateId;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.Job objects2 = callback;
        switch (i) {
            case 0:
                th = (Throwable) value;
                objects2.cancel(null);
                return unit;
            default:
                th = (Throwable) value;
                objects2.cancel(null);
                return unit;
        }
    }
}
