package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    /** The screen's state (MemoryExportScreen collects it; the lambdas replace it with compare-and-set copies). */
    public final MutableStateFlow<EditorState> uiState = StateFlowKt.MutableStateFlow(EditorState.INITIAL);
    /** Where a consolidation run record is read (TaskStatusResolver); none is provided, so it reads RunStore's answer. */
    public RunRecordSource recordSource;
    /** Starts the long-term consolidation (TaskStatusResolver's refreshInfo). */
    public final RunStore runStore;
    /** The import's progress (ContentLoader clears its saving flag when an import ends). */
    public final MutableStateFlow<MemoryImportUiState> state = StateFlowKt.MutableStateFlow(new MemoryImportUiState(false));

    /** Whether memory is on (loadPage reads it; setFlag changes it): the top bar's menu offers to turn it on or off. */
    public final MutableStateFlow<Boolean> memoryEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Each argument is checked for null first, so a null throws NullPointerException before any
     * field is set.
     */
    public EditorViewModel(Context appContext, MemoryRepository memoryRepository, ModelRepository modelRepository) {
        appContext.getClass();
        memoryRepository.getClass();
        modelRepository.getClass();
        // All fields are assigned before loadPage and followMemory run below, since both are
        // handed this and read them.
        this.appContext = appContext;
        this.memoryRepository = memoryRepository;
        this.modelRepository = modelRepository;
        // No replay: an event reaches only the screen collecting when it is sent.
        this.events = SharedFlows.newSharedFlow(0, 7, null);
        // The store wraps the same repository the view model holds, so both act on the same
        // memory.
        this.runStore = new RunStore(memoryRepository);
        // The page (memory model selection and options) loads once, when the view model is made.
        MemoryScreenActions.loadPage(this);
        // The overview tab shows the long-term memory's entries, the history tab the activity log; both follow background work.
        MemoryScreenActions.followMemory(this);
    }

    /** What ContentLoader imports a picked memory file with (importMemory / mergeMemory): MEMORY.md through the repository's store. */
    public final MemoryFileImporter getImporter() {
        // A new importer is built on every call; its callback reloads the overview after an import
        // so the screen shows the imported entries.
        return new MemoryFileImporter(this.memoryRepository.longTermStore(), () -> {
            MemoryFileImporter.loadOverview(this);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens the export sheet (ButtonKt.ActionSheet) with the long-term memory's text, MEMORY.md as stored. */
    public final void exportMemory() {
        MemoryFileImporter.openExport(this);
    }

    /** Closes the export sheet (its text leaves the state). */
    public final void closeExport() {
        // The value is read and replaced with compare-and-set, retrying when another update landed
        // in between, so a concurrent change is never overwritten.
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 2096895)));
    }

    /** Saves the chosen memory model (a fixed platform/model, or none to follow the chat model) and closes the picker. */
    public final void selectMemoryModel(Object preference) {
        MemoryScreenActions.saveMemoryModel(this, preference);
    }

    /**
     * Closes the memory model picker, with the same retry loop as closeExport.
     */
    public final void closeMemoryModelPicker() {
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 2093055)));
    }

    /**
     * Closes the import source picker, with the same retry loop as closeExport.
     */
    public final void closeMemoryImportSourcePicker() {
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 1572863)));
    }

    /**
     * Closes the confirmation without starting anything, with the same retry loop as closeExport.
     */
    public final void dismissForceLongTermConsolidationConfirmation() {
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, false, null, 2080767)));
    }

    /**
     * Confirmed: the confirmation closes, the run is marked busy and TaskStatusResolver starts the
     * long-term consolidation now, reports STARTED and then the outcome through {@link #events}, and
     * clears the busy mark.
     */
    public final void forceLongTermConsolidationNow() {
        // The state changes before the job is launched, so the screen shows the run as busy before
        // any event arrives.
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, true, false, false, false, null, 2015231)));
        // Launched in the view model's scope, so the run is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new TaskStatusResolver(this, true, null), 3);
    }

    /** Turns memory on or off (MemoryRepository.applyMemoryToggle); the menu's item, StatusUpdater kind 3 for off. */
    public final void setFlag(boolean enabled) {
        MemoryScreenActions.setMemoryEnabled(this, enabled);
    }

    /** Opens the memory model picker (slot 12; the top bar's menu). */
    public final void openMemoryModelPicker() {
        // Same retry loop as closeExport; this copy sets the picker flag true.
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, true, false, false, null, false, false, false, false, null, 2093055)));
    }

    /** Opens the import source picker (slot 19; the top bar's menu). */
    public final void openMemoryImportSourcePicker() {
        // Same retry loop as closeExport; this copy sets the source picker flag true.
        EditorState state;
        do {
            state = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(state, EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, false, true, null, 1572863)));
    }
}
