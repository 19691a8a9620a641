/*
 * Runs as a suspendable state machine. invoke builds a fresh copy through create and starts it at
 * label 0. That step checks the room and title, may publish a titled copy of the room to
 * chatState, and then calls the model DAO's updateTitle with the room id. If that call suspends,
 * resumption enters label 1, which only rethrows a failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stores a room title in chats_v2. Kind 1: the user renamed the room (the room state already holds
 * the title). Kind 0: an automatic title, used only while the room has no title yet; it is put in
 * the room state first.
 */
public final class TitleUpdateJob extends SizedBaseNode implements BinaryOperation {
    public final ChatLaunchViewModel viewModel;
    public final String title;
    public final int kind;
    /**
     * Zero before the first step; set to 1 just before updateTitle so a resumption enters case 1.
     */
    public int label;

    public TitleUpdateJob(ChatLaunchViewModel viewModel, String title, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TitleUpdateJob(this.viewModel, this.title, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TitleUpdateJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ChatRoomV2 room = (ChatRoomV2) this.viewModel.chatState.getValue();
                // Either kind stops here for a room whose id is 0 or below, or for a null or blank
                // title, writing nothing.
                if (room.roomId <= 0 || this.title == null || StringUtils.isBlank(this.title)) {
                    return Unit.INSTANCE;
                }
                if (this.kind == 0) {
                    // An automatic title never replaces a non-blank title already in the room
                    // state.
                    if (room.title != null && !StringUtils.isBlank(room.title)) {
                        return Unit.INSTANCE;
                    }
                    // The state copy comes before the DAO write, so the title shows at once while
                    // the write is still pending.
                    this.viewModel.chatState.setValue(ChatRoomV2.copyWith(room, 0, this.title, null, 0L, 0L, 29));
                }
                this.label = 1;
                Object stored = this.viewModel.attachmentService.getModelDao().updateTitle(room.roomId, this.title, this);
                if (stored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return stored;
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
