/*
 * Holds the state of the chat list and the model picker as MutableStateFlows, each wrapped in a
 * FlowHolder for readers, and starts two coroutines in viewModelScope when it is built. Each
 * update shown here runs a compareAndSet retry loop, so a write that races with another writer is
 * recomputed from the newest value and not lost. resolveSelection maps a saved selection onto the
 * available models. selectModel records a choice and launches follow-up work. clearQuery,
 * resetChecks and toggleItem edit the search text and the per-row check marks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProviderViewModel extends ViewModel {
    public final ChatAttachmentService repository;
    public final ModelRepository preferences;
    public final SkillRegistry dispatchers;
    public final MutableStateFlow mutableUiState;
    public final FlowHolder uiState;
    public final MutableStateFlow mutableSelectedIds;
    public final FlowHolder selectedIds;
    public final MutableStateFlow mutableSelectedModel;
    public final FlowHolder selectedModel;
    public final MutableStateFlow mutableModels;
    public final FlowHolder models;
    public final MutableStateFlow mutableQuery;
    public final FlowHolder query;
    public final MutableStateFlow mutableSortOrder;
    public final FlowHolder sortOrder;
    // What the chat-list drawer shows besides the list state: the search text over the list (its
    // header) and the model a new chat starts with (its foot); the same flows as query/selectedModel.
    public final FlowHolder drawerListState;
    public final FlowHolder drawerMetaState;

    public ProviderViewModel(ChatAttachmentService chatProviderRepository, ModelRepository modelPreferences, SkillRegistry llmRequestDispatchers) {
        chatProviderRepository.getClass();
        modelPreferences.getClass();
        llmRequestDispatchers.getClass();
        this.repository = chatProviderRepository;
        this.preferences = modelPreferences;
        this.dispatchers = llmRequestDispatchers;
        // The initial state is empty chat and selection lists, no selected model, models in
        // ContentLoading, an empty query and an empty sort order.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mutableUiState = StateFlows.create(new ChatListState(emptyList, false, false, emptyList, false));
        this.uiState = new FlowHolder(this.mutableUiState);
        this.mutableSelectedIds = StateFlows.create(emptyList);
        this.selectedIds = new FlowHolder(this.mutableSelectedIds);
        this.mutableSelectedModel = StateFlows.create(null);
        this.selectedModel = new FlowHolder(this.mutableSelectedModel);
        this.mutableModels = StateFlows.create(ContentLoading.INSTANCE);
        this.models = new FlowHolder(this.mutableModels);
        this.mutableQuery = StateFlows.create("");
        this.query = new FlowHolder(this.mutableQuery);
        this.mutableSortOrder = StateFlows.create(emptyList);
        this.sortOrder = new FlowHolder(this.mutableSortOrder);
        this.drawerListState = this.query;
        this.drawerMetaState = this.selectedModel;
        // Both coroutines live in viewModelScope, so they are cancelled when the ViewModel is
        // cleared. One runs ChatRefreshTask and the other is built around
        // ChatListSearch.queryFlow(this).
        Coroutines.launch(ScopesKt.viewModelScope(this), null, null, new ChatRefreshTask(this, null, 0), 3);
        Coroutines.launch(ScopesKt.viewModelScope(this), null, null, new ResumableLambda(ChatListSearch.queryFlow(this), null, 11), 3);
    }

    /**
     * Resolution order: first, the entry in list whose platformName and modelId match the saved
     * selection, with the saved mode passed through ModeResolver. Next, firstOrNull with AUTO.
     * Next, the first entry of list with AUTO. Otherwise null. A null aiSelection skips the
     * search. Example: saved (p1, m2, X) with list [(p1,m1),(p1,m2)] gives (p1, m2,
     * resolve(platform, X, m2)). Saved (p9, m9) with a null firstOrNull gives (p1, m1,
     * resolve(platform, AUTO, m1)). The view model argument is only null-checked.
     */
    public static final ModelSelection resolveSelection(ProviderViewModel chatProviderViewModel, List list, ModelSelection aiSelection, AvailableChatModel firstOrNull) {
        chatProviderViewModel.getClass();
        if (aiSelection != null) {
            Object found = null;
            for (Object candidate : list) {
                AvailableChatModel availableChatModel = (AvailableChatModel) candidate;
                if (FlowUtils.equal(availableChatModel.platformName, aiSelection.platformName) && FlowUtils.equal(availableChatModel.modelId, aiSelection.modelName)) {
                    found = candidate;
                    break;
                }
            }
            AvailableChatModel availableChatModel2 = (AvailableChatModel) found;
            if (availableChatModel2 != null) {
                return new ModelSelection(availableChatModel2.platformName, availableChatModel2.modelId, ModeResolver.resolve(availableChatModel2.platform, aiSelection.mode, availableChatModel2.modelId));
            }
        }
        Config config = Config.AUTO;
        if (firstOrNull != null) {
            return new ModelSelection(firstOrNull.platformName, firstOrNull.modelId, ModeResolver.resolve(firstOrNull.platform, config, firstOrNull.modelId));
        }
        AvailableChatModel availableChatModel3 = (AvailableChatModel) CollectionUtils.firstOrNull(list);
        if (availableChatModel3 != null) {
            return new ModelSelection(availableChatModel3.platformName, availableChatModel3.modelId, ModeResolver.resolve(availableChatModel3.platform, config, availableChatModel3.modelId));
        }
        return null;
    }

    public final void clearQuery() {
        MutableStateFlow uiStateFlow;
        Object value;
        do {
            uiStateFlow = this.mutableUiState;
            value = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(value, ChatListState.copy((ChatListState) value, null, false, false, null, false, 27)));
        MutableStateFlow queryFlow;
        Object current;
        do {
            queryFlow = this.mutableQuery;
            current = queryFlow.getValue();
        } while (!queryFlow.compareAndSet(current, ""));
    }

    public final void resetChecks() {
        MutableStateFlow uiStateFlow;
        Object value;
        ChatListState state;
        ArrayList checks;
        do {
            uiStateFlow = this.mutableUiState;
            value = uiStateFlow.getValue();
            state = (ChatListState) value;
            state.getClass();
            // Rebuilds the checks as one FALSE per entry in state.chats, so their size follows the
            // chat count. The whole rebuild repeats if compareAndSet loses to a concurrent write.
            int size = state.chats.size();
            checks = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                checks.add(Boolean.FALSE);
            }
        } while (!uiStateFlow.compareAndSet(value, ChatListState.copy(state, null, false, false, checks, false, 5)));
    }

    public final void toggleItem(int i) {
        // A negative index, or one at or past the chat count, is ignored.
        if (i >= 0) {
            MutableStateFlow mutableStateFlow = this.mutableUiState;
            if (i < ((ChatListState) mutableStateFlow.getValue()).chats.size()) {
                Object value;
                ChatListState state;
                ArrayList toggled;
                int checkedCount;
                do {
                    value = mutableStateFlow.getValue();
                    state = (ChatListState) value;
                    Iterable selected = state.selectedChats;
                    toggled = new ArrayList<>(IterableUtils.collectionSizeOrDefault(selected, 10));
                    checkedCount = 0;
                    int index = 0;
                    // Flips only the entry at position i and copies every other entry unchanged.
                    // The walk runs over selectedChats, so an i past its end changes nothing.
                    for (Object item : selected) {
                        int next = index + 1;
                        // index turns negative only after int overflow, and that is reported
                        // instead of letting it wrap.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        boolean checked = (Boolean) item;
                        if (index == i) {
                            checked = !checked;
                        }
                        toggled.add(Boolean.valueOf(checked));
                        index = next;
                    }
                } while (!mutableStateFlow.compareAndSet(value, ChatListState.copy(state, null, false, false, toggled, false, 23)));
                // Counts the checked rows in the value now stored. When none remain checked,
                // resetChecks rebuilds the list. Example: unchecking the only checked row of
                // [false, true] leaves [false, false], which triggers the reset.
                List selectedChats = ((ChatListState) mutableStateFlow.getValue()).selectedChats;
                for (Object item : selectedChats) {
                    if ((Boolean) item && ++checkedCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
                if (checkedCount == 0) {
                    resetChecks();
                }
            }
        }
    }

    public final void selectModel(String platformName, String modelName, Config mode) {
        platformName.getClass();
        modelName.getClass();
        // Only the model name is trimmed. A blank platform or a blank trimmed name returns with
        // nothing changed, e.g. " m1 " becomes "m1" while "  " is ignored.
        String trimmedModelName = StringUtils.trim((CharSequence) modelName).toString();
        if (StringUtils.isBlank(platformName) || StringUtils.isBlank(trimmedModelName)) {
            return;
        }
        Object found = null;
        // Looks for the platform and model pair among the models currently held in mutableModels.
        for (Object candidate : StringResources.contentListOrEmpty((ContentState) this.mutableModels.getValue())) {
            AvailableChatModel availableChatModel = (AvailableChatModel) candidate;
            if (FlowUtils.equal(availableChatModel.platformName, platformName) && FlowUtils.equal(availableChatModel.modelId, trimmedModelName)) {
                found = candidate;
                break;
            }
        }
        AvailableChatModel availableChatModel2 = (AvailableChatModel) found;
        Config config = Config.AUTO;
        MutableStateFlow selectedFlow = this.mutableSelectedModel;
        // For a listed model, the mode is the passed mode, else the current selection's mode, else
        // AUTO, and it is then adjusted by ModeResolver for that platform and model. For a model
        // not in the list, the passed mode is kept as it is, or AUTO is used when none was passed.
        if (availableChatModel2 != null) {
            PlatformConfig platform = availableChatModel2.platform;
            if (mode == null) {
                ModelSelection modelSelection = (ModelSelection) selectedFlow.getValue();
                mode = modelSelection != null ? modelSelection.mode : null;
                if (mode == null) {
                    mode = config;
                }
            }
            config = ModeResolver.resolve(platform, mode, availableChatModel2.modelId);
        } else if (mode != null) {
            config = mode;
        }
        Object current;
        do {
            current = selectedFlow.getValue();
        } while (!selectedFlow.compareAndSet(current, new ModelSelection(platformName, trimmedModelName, config)));
        // Follow-up work for the new selection is launched only after the selection flow already
        // holds it.
        Coroutines.launch(ScopesKt.viewModelScope(this), null, null, new CombineFlow(this, platformName, trimmedModelName, config, null, 11), 3);
    }
}
