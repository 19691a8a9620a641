/*
 * Backs the sticker screen by publishing an observable UI state and an event stream. Two
 * coroutines start in its constructor, and further coroutines are launched for imports and
 * settings writes. All of this work runs in the view model's own scope. The repository also serves
 * file lookups through the search method.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.List;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.Continuation;

public final class StickerViewModel extends ViewModel implements SearchSource {
    public final EventFlow eventFlow;
    public final MutableSharedFlow pendingEvents;
    public final StickerRepository repository;
    public final FeatureFlagProvider settingsProvider;
    public final MutableStateFlow uiState;
    public final FlowHolder uiStateFlow;

    public StickerViewModel(StickerRepository stickerRepository, FeatureFlagProvider featureFlagProvider) {
        stickerRepository.getClass();
        featureFlagProvider.getClass();
        this.repository = stickerRepository;
        this.settingsProvider = featureFlagProvider;
        // The first state published holds an empty sticker list.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState(EmptyList.INSTANCE, true, false, true, false, 0, 0));
        this.uiStateFlow = new FlowHolder(this.uiState);
        // Events go through a shared flow wrapped by EventFlow, while uiState is exposed to
        // readers through FlowHolder.
        this.pendingEvents = SharedFlows.newSharedFlow(0, 7, null);
        this.eventFlow = new EventFlow(this.pendingEvents);
        // Both coroutines are launched as soon as the view model is created.
        Coroutines.launch(ScopesKt.scopeOf(this), null, null, new InitialLoadAction(this, null, 0), 3);
        Coroutines.launch(ScopesKt.scopeOf(this), null, null, new StickerCoroutine(this, null), 3);
    }

    public final void addStickers(List list) {
        list.getClass();
        // Duplicates are removed through a set before import, so [a, a, b] imports as a and b. An
        // empty result, or an import already in progress according to the current state's
        // isImporting, drops the call without queuing it.
        List uniqueStickers = CollectionUtils.toList(CollectionUtils.toSet(list));
        if (!uniqueStickers.isEmpty() && !((UiState) this.uiState.getValue()).isImporting) {
            Coroutines.launch(ScopesKt.scopeOf(this), null, null, new AddStickersAction(this, uniqueStickers, null), 3);
        }
    }

    @Override
    public Object search(String query, Continuation continuation) {
        // The lookup is delegated to the repository; the Continuation makes this a suspending
        // call.
        return this.repository.findStickerFile(query, continuation);
    }

    /** Stores the automatic sticker replies switch; the state follows the stored value. */
    public final void updateAutomaticStickerRepliesEnabled(boolean enabled) {
        Coroutines.launch(ScopesKt.scopeOf(this), null, null, new SettingsWriteAction(this.settingsProvider, enabled), 3);
    }
}
