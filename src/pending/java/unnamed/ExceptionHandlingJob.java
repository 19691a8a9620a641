/*
 * Job that reports each exception as uncaught for its owner, then returns true to mark it handled.
 */
package unnamed;

public class ExceptionHandlingJob extends JobBase {
    public ExceptionHandlingJob(CoroutineContextHandle parent, boolean active, boolean isDelegate) {
        super(parent, active, isDelegate);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        CoroutineLauncher.reportUncaught(owner, exception);
        return true;
    }
}
