/*
 * Completion callback that calls getValue2 on continuation only when job is not yet done, then
 * returns Unit. The input is cast to Throwable, so any other argument type fails with a
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCompletion implements ValueTransform {

    public final int mode;
    public final ScaleHolder job;
    public final ValueSource continuation;

    public ConditionalCompletion(ScaleHolder job, ValueSource continuation, int mode) {
        this.mode = mode;
        this.job = job;
        this.continuation = continuation;
    }

    @Override
    public final Object transform(Object input) {
        int i = this.mode;
        Unit unitValue = UnitValue.instance;
        ValueSource resume = this.continuation;
        ScaleHolder job = this.job;
        Throwable e = (Throwable) input;
        // Both branches run the same check, so the outcome is the same for every mode.
        switch (i) {
            case 0:
                // isDone keeps getValue2 from being called after job has finished.
                if (!job.isDone()) {
                    resume.getValue2();
                }
                return unitValue;
            default:
                if (!job.isDone()) {
                    resume.getValue2();
                }
                return unitValue;
        }
    }

}
