/*
 * Suspension frame for JobScheduler3.execute. invokeSuspend records the resumed value in result,
 * sets the high bit of label and calls execute on the stored stateMachine again with this frame.
 */
package unnamed;

public final class DelegatingContinuation extends AbstractDisposable {

    public Object result;
    public int label;
    public final JobScheduler3 stateMachine;


    public DelegatingContinuation(JobScheduler3 jobScheduler3, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.stateMachine = jobScheduler3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return stateMachine.execute(null, null, null, this);
    }
}
