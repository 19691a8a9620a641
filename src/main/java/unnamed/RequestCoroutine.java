/*
 * Runs as a two-argument suspending block that saves or clears a room's picked context range in
 * one database call, then completes with Unit. invoke binds a fresh copy to the caller's
 * continuation through create, and invokeSuspend walks the label state machine: state 0 builds the
 * row and the database block, and state 1 is where a suspended database call resumes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stores the context range picked in a stored room (EditorActionHandler 13, selectContextRangeStart): the history
 * sent to the platform starts at the user message startUserMessageId (a context_range_state row, which the send
 * path reads back through ChatRepository.fetchStatus); null removes the row (the whole history again).
 */
public final class RequestCoroutine extends SizedBaseNode implements BinaryOperation {
    public final ChatLaunchViewModel viewModel;
    public final Integer startUserMessageId;
    public final int roomId;
    public final String platformUid;
    /**
     * Resume point of the state machine: 0 before the database call, 1 once it has been issued.
     */
    public int label;

    public RequestCoroutine(ChatLaunchViewModel viewModel, Integer startUserMessageId, int roomId, String platformUid, Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.viewModel = viewModel;
        this.startUserMessageId = startUserMessageId;
        this.roomId = roomId;
        this.platformUid = platformUid;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invocation gets its own instance, so its label starts at 0 and never mixes with
        // another run's state.
        return new RequestCoroutine(this.viewModel, this.startUserMessageId, this.roomId, this.platformUid, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ApiConfig config = this.viewModel.attachmentService.getEngine().getConfig();
                // The timestamp is taken when the block runs, not when the coroutine was built.
                ContextRangeState state = new ContextRangeState(this.roomId, this.platformUid, this.startUserMessageId, null, System.currentTimeMillis());
                Function1 block = this.startUserMessageId == null
                        ? new DaoOperation(this.roomId, this.platformUid, 1)
                        : (Function1<SQLiteConnection, Object>) connection -> {
                            config.store.insert(connection, state);
                            return Unit.INSTANCE;
                        };
                // Set before the call so that a suspended perform resumes into case 1 instead of
                // repeating the write.
                this.label = 1;
                Object stored = DatabaseCalls.perform(this, config.database, false, true, block);
                if (stored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return stored;
                }
                return Unit.INSTANCE;
            // Resumed after suspension: only a failed database call is rethrown; nothing else
            // remains to do.
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
