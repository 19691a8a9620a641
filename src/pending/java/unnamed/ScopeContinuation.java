/*
 * Resumption object for ScopeRunner.execute, carrying a task handle, a scope, the resumed value
 * and a flags word.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeContinuation extends AbstractDisposable {
    public TaskHandle task;
    public CoroutineScope scope;
    public Object result;
    public int flags;
    public final ScopeRunner runner;

    public ScopeContinuation(ScopeRunner runner, AbstractDisposable completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags, then calls execute on the runner with null arguments and this
        // object.
        flags |= Integer.MIN_VALUE;
        return runner.execute(null, null, this);
    }
}
