package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StreamingViewModel extends ViewModel {
    public final ModelRepository repository;
    public final ChatAttachmentService context;
    public final MutableStateFlow mutableState;
    public final FlowHolder state;

    public StreamingViewModel(ModelRepository repository, ChatAttachmentService context) {
        super();
        this.repository = repository;
        this.context = context;
        // Starts at zero counts, with the first stage ready and the second blocked.
        StreamingState initialState = new StreamingState(
                MigrationState.READY,
                MigrationState.BLOCKED,
                0,
                0
        );
        MutableStateFlow mutableStateFlow = MutableStateFlows.MutableStateFlow(initialState);
        this.mutableState = mutableStateFlow;
        this.state = new FlowHolder(mutableStateFlow);
        // Start the background job in the view model's scope
        CoroutineLauncher.launch(AndroidViewModelScopes.getViewModelScope(this), null, null, new StreamingLoop(this, null, 2), 3);
    }

    /** Moves the v1 providers to the v2 store (the provider card's action). */
    public final void migratePlatform() {
        CoroutineLauncher.launch(AndroidViewModelScopes.getViewModelScope(this), null, null, new StreamingTask(this, null, 1), 3);
    }

    /** Moves the v1 chats to the v2 store (the chat card's action). */
    public final void migrateChats() {
        CoroutineLauncher.launch(AndroidViewModelScopes.getViewModelScope(this), null, null, new StreamingTask(this, null, 0), 3);
    }
}
