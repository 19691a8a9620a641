package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The child coroutine StartupHandlerCoroutine (kind 1) launches in the room's scope when the send carries
 * a text-skill context: it runs the text-skill send (StartupHandlerCoroutine kind 0, runTextSkill) and,
 * when finishAfter is set, ends the answer (ChatLaunchViewModel.finish) once the send is done.
 */
public final class ChildScope extends SizedBaseNode implements BinaryOperation {
    /**
     * label 0 means the send has not started; 1 means the code resumes after the send.
     */
    public int label;
    public final ChatLaunchViewModel target;
    public final boolean finishAfter;
    public final SessionContext owner;
    public CoroutineScope scope;

    public ChildScope(ChatLaunchViewModel target, boolean finishAfter, SessionContext owner, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.finishAfter = finishAfter;
        this.owner = owner;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh instance with its own label and scope. The value is the
        // CoroutineScope receiver.
        ChildScope child = new ChildScope(this.target, this.finishAfter, this.owner, completion);
        child.scope = (CoroutineScope) value;
        return child;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChildScope) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // label is set to 1 before the call, so a suspended send resumes past it straight into the
        // finish step.
        if (this.label == 0) {
            this.label = 1;
            Object sent = new StartupHandlerCoroutine(this.target, this.owner, null).invoke(this.scope, this);
            // When the send suspends, this frame returns the marker and is resumed later with
            // label 1.
            if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        // finish runs only after the send has completed, whether it finished directly or on
        // resume.
        if (this.finishAfter) {
            ChatLaunchViewModel.finish(this.target);
        }
        return Unit.INSTANCE;
    }
}
