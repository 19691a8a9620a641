/*
 * Holds a view's state: Compose MutableState flags and offsets, a ContentCaptureHelper seeded with
 * default text, an IME helper, paint options and three SuspendingContinuation callbacks bound to
 * this object. The constructor creates everything with fixed defaults; the accessors read state
 * values back with casts, and the offset setters replace the held OffsetUtils wrapper.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;

public final class ViewState {
    public Repository repository;
    public final ScopeUpdateScope settings;
    public final ResourceProvider resources;
    public final ContentCaptureHelper requestBuilder;
    public final MutableState selectedItem;
    public final MutableState scrollOffset;
    public final MutableState selectedItem$delegate;
    public final MutableState modeState;
    public final MutableState isExpanded;
    public final MutableState isEditing;
    public final MutableState isSending;
    public final MutableState isRecording;
    public final MutableState isVisible;
    public final ImeHelper inputHandler;
    public final MutableState isMuted;
    public final MutableState isPinned;
    public final PaintHolder renderOptions;
    public final MutableState startOffsetState;
    public final MutableState endOffsetState;
    public boolean initialized;
    public long lastSeenTime;
    public StyledText draft;
    public StateTransitionCommitter navigator;
    public ChatSession session;
    public ValueTransform onAction;
    public final SuspendingContinuation onDismissRequest;
    public final SuspendingContinuation onConfirmRequest;
    public final SuspendingContinuation onCancelRequest;

    public ViewState(Repository repository, ScopeUpdateScope settings, ResourceProvider resources) {
        this.repository = repository;
        this.settings = settings;
        this.resources = resources;
        ContentCaptureHelper requestBuilder = new ContentCaptureHelper(21);
        StyledText styledText = TextDefaults.defaultText;
        long defaultOffset = OffsetUtils.defaultValue;
        // The field value and its selection state share the same default styled text, and the
        // selection state is built from fieldValue.selection, so fieldValue must be created first.
        FieldValue fieldValue = new FieldValue(styledText, defaultOffset, null);
        requestBuilder.fieldValue = fieldValue;
        requestBuilder.selectionState = new SelectionState(styledText, fieldValue.selection);
        this.requestBuilder = requestBuilder;
        this.selectedItem = Lazies.createState(false);
        this.scrollOffset = Lazies.createState(new FloatValue(0.0f));
        this.selectedItem$delegate = Lazies.createState(null);
        this.modeState = Lazies.createState(SelectionMode.None);
        this.isExpanded = Lazies.createState(false);
        this.isEditing = Lazies.createState(false);
        this.isSending = Lazies.createState(false);
        this.isRecording = Lazies.createState(false);
        this.initialized = true;
        this.isVisible = Lazies.createState(true);
        this.inputHandler = new ImeHelper(resources);
        this.isMuted = Lazies.createState(false);
        this.isPinned = Lazies.createState(false);
        this.onAction = new DefaultCallback(12);
        // Each continuation receives this before renderOptions, lastSeenTime and the two offset
        // states are assigned, so those fields are still null or zero if read during construction.
        this.onDismissRequest = new SuspendingContinuation(this, 2);
        this.onConfirmRequest = new SuspendingContinuation(this, 3);
        this.onCancelRequest = new SuspendingContinuation(this, 4);
        this.renderOptions = ArrayUtils.create();
        this.lastSeenTime = ColorUtils2.defaultValue;
        // Both offsets start at OffsetUtils.defaultValue, the same value passed to the initial
        // FieldValue.
        this.startOffsetState = Lazies.createState(new OffsetUtils(defaultOffset));
        this.endOffsetState = Lazies.createState(new OffsetUtils(defaultOffset));
    }

    public final SelectionMode getMode() {
        return (SelectionMode) this.modeState.getValue();
    }

    public final boolean isBusy() {
        // Reads the Boolean held in selectedItem, created false; the SelectedItem object itself
        // lives in selectedItem$delegate, which getSelectedItem reads.
        return ((Boolean) this.selectedItem.getValue()).booleanValue();
    }

    public final ChatSession activeSession() {
        ChatSession chatSession = this.session;
        // A missing session and one whose isActive is false both yield null, so callers only ever
        // get an active session.
        if (chatSession == null || !chatSession.isActive()) {
            return null;
        }
        return chatSession;
    }

    public final SelectedItem getSelectedItem() {
        return (SelectedItem) this.selectedItem$delegate.getValue();
    }

    public final void setEndOffset(long j) {
        // Each call stores a fresh OffsetUtils wrapper around the long.
        this.endOffsetState.setValue(new OffsetUtils(j));
    }

    public final void setStartOffset(long j) {
        this.startOffsetState.setValue(new OffsetUtils(j));
    }

}
