package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs after the user picked a model in the room: the model becomes the selected one and, for a
 * stored room (id > 0), the room with its updated enabled platforms is written back (kind 0), and the
 * room's model and thinking-level choices (kind 0 and kind 1, a thinking level set) are stored as its
 * platform-model rows.
 */
public final class ModelSelectionJob extends SizedBaseNode implements BinaryOperation {
    public final ChatLaunchViewModel viewModel;
    public final AvailableChatModel model;
    public final Object descriptor;
    public final int kind;
    public int label;

    public ModelSelectionJob(ChatLaunchViewModel viewModel, AvailableChatModel model, Object descriptor, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ModelSelectionJob(this.viewModel, this.model, this.descriptor, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModelSelectionJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 runs up to the first suspension. Label 1 resumes after the room write, and label
        // 2 after the row replacement.
        switch (this.label) {
            case 0:
                // Rethrows a failure that was delivered as the resume value.
                ResultUtils.throwOnFailure(result);
                this.viewModel.mutableSelectedModel.setValue(this.model);
                ChatRoomV2 room = (ChatRoomV2) this.viewModel.chatState.getValue();
                // A room id of 0 or less is not stored yet. Only the selection changes and nothing
                // is written.
                if (room.roomId <= 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                // A stored room is rewritten (an insert of its id would abort on the existing row).
                Object stored = this.kind != 0 ? Unit.INSTANCE : RoomRecordsKt.updateRoom(this.viewModel.attachmentService.getModelDao(), room, this);
                if (stored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return stored;
                }
            // There is no break. When the room write does not suspend, control falls straight into
            // step 1.
            case 1:
                ResultUtils.throwOnFailure(result);
                this.label = 2;
                // The room keeps the choice (model, thinking level) for its next opening (ChatLaunchArguments.open).
                Object rows = RoomPlatformModelsKt.replaceSkillEntries(this.viewModel.attachmentService,
                        ((ChatRoomV2) this.viewModel.chatState.getValue()).roomId, (java.util.Map) this.viewModel.sessionStatuses.getValue(), this);
                if (rows == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return rows;
                }
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
