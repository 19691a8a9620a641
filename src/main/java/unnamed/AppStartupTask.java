/*
 * Runs one startup job as a suspending two-argument lambda. invoke makes a fresh task and starts
 * it with Unit. invokeSuspend then steps through label 0, which starts the job, and label 1, which
 * handles the resume after the job suspended. kind 0 picks the MCP tool registrar and any other
 * value picks memory maintenance.
 */
package unnamed;

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Startup task launched on the application scope: kind 0 registers the MCP tools, kind 1 starts
 * the memory maintenance.
 */
public final class AppStartupTask extends SizedBaseNode implements BinaryOperation {
    public final ChatWithChatApp app;
    public final int kind;
    public int label;

    public AppStartupTask(ChatWithChatApp app, Continuation completion, int kind) {
        super(2, completion);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Continuation createContinuation(Continuation completion, Object value) {
        return new AppStartupTask(this.app, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before the call, so a resumption after the job suspends lands in case 1.
                this.label = 1;
                AppStartupJob job = new AppStartupJob(this.app);
                Object outcome = this.kind == 0 ? job.startMcpToolRegistrar(this) : job.startMemoryMaintenance(this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            // Resumed after suspension: the job's result is only checked for failure.
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Each call builds a new task, so label starts at 0 every time.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppStartupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
