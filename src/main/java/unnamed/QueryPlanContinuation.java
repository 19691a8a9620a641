package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The chat list's selection actions launched in the view model's scope: kind 0 deletes the checked
 * chats (ResumableTask 11, the delete dialog), kind 1 duplicates the first checked chat
 * (DispatchingTask 23); both reload the list afterwards. The bodies are the Kotlin functions of
 * QueryPlanContinuation.kt.
 */
public final class QueryPlanContinuation extends SizedBaseNode implements BinaryOperation {
    public final ProviderViewModel viewModel;
    public final int kind;
    public int label;

    public QueryPlanContinuation(ProviderViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new QueryPlanContinuation(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh continuation through create, so every launch starts at label 0.
        return ((QueryPlanContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run, and label 1 is the resumption after the selected action
        // suspended. Any other label means resume came before invoke.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The label is set before the call, so a suspended action resumes into case 1 and
                // not into a second run.
                this.label = 1;
                // Only kind 0 deletes. Every other kind takes the clone path.
                Object done = this.kind == 0
                        ? QueryPlanContinuationKt.persistSelectedChats(this.viewModel, this)
                        : QueryPlanContinuationKt.cloneFirstSelectedChat(this.viewModel, this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // On resumption the result carries the action's outcome, and a failure is rethrown
                // here.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
