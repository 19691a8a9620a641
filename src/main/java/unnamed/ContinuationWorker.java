package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambdas of several call sites, chosen by kind, over the two values they capture. Kind 7
 * (EditorActionHandler 18, the context strategy pick), as the first commit's ContinuationWorker.kt kind 7:
 * the view model's repository activates (stores) the edited copy of its platform, which then is the
 * selected one. The other kinds' call sites (6, 15, 24 and the five-argument form) are not in the
 * build; they are not written here.
 */
public final class ContinuationWorker extends SizedBaseNode implements BinaryOperation {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public ContinuationWorker(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContinuationWorker(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContinuationWorker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 7) {
            throw new IllegalStateException("ContinuationWorker has no kind " + this.kind + " here");
        }
        PlatformSessionViewModel selection = (PlatformSessionViewModel) this.first;
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Errors from activate, thrown at once or delivered on resume, set the failed flag; success selects the config.
        try {
            ResultUtils.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                if (selection.repository.activate((PlatformConfig) this.second, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } catch (Throwable e) {
            selection.failed.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        selection.selected.setValue((PlatformConfig) this.second);
        return Unit.INSTANCE;
    }
}
