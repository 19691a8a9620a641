package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The memory screen's view model (the memory route's MemoryExportScreen obtains it from the view-model
 * factory; ViewModelFactory provider g94). It is made from the application context, the memory
 * repository (graph index 87) and the model repository (graph index 1).
 * Its one-shot events (the consolidation status of TaskStatusResolver, the import results of
 * ContentLoader) go out through {@link #events}; the screen's state members follow with the screen.
 */
public final class EditorViewModel extends ViewModel {
    public final Context appContext;
    public final MemoryRepository memoryRepository;
    public final ModelRepository modelRepository;
    public final MutableSharedFlow events;

    public EditorViewModel(Context appContext, MemoryRepository memoryRepository, ModelRepository modelRepository) {
        appContext.getClass();
        memoryRepository.getClass();
        modelRepository.getClass();
        this.appContext = appContext;
        this.memoryRepository = memoryRepository;
        this.modelRepository = modelRepository;
        // No replay: an event reaches only the screen collecting when it is sent.
        this.events = SharedFlows.newSharedFlow(0, 7, null);
    }
}
