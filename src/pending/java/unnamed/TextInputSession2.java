/*
 * Connects an editor to the Android input method through a session state, a launched input job and
 * an optional shared flow. startInput and stopInput both go through launchInputJob, which needs an
 * input modifier node. Layout and selection changes are pushed into the session's snapshot, its
 * weakly held connection handles and the InputMethodManager, and dispose cancels the job and
 * closes the flow. The session-driven methods do nothing while session is null, and the keyboard
 * methods do nothing while inputModifier is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputSession2 implements TextInputSession {
    public InputModifier inputModifier = null;
    public ExceptionHandlingJob inputJob = null;
    public SharedFlowHolder flow = null;
    public SessionState session = null;

    /**
     * The five layout fields are written under the snapshot's lock, so they change together for
     * other holders of that lock. The snapshot is flushed at once only when a restart or update is
     * already pending.
     */
    @Override
    public final void updateLayoutState(EditorValue value, IndexMapper offsetMapper, LayoutSnapshot layout, LayoutCallbacks callbacks, Rect2 cursorRect, Rect2 bounds) {
        SessionState sessionState = this.session;
        if (sessionState != null) {
            SessionSnapshot sessionSnapshot = sessionState.snapshot;
            synchronized (sessionSnapshot.lock) {
                sessionSnapshot.text = value;
                sessionSnapshot.offsetMapper = offsetMapper;
                sessionSnapshot.layout = layout;
                sessionSnapshot.cursorRect = cursorRect;
                sessionSnapshot.bounds = bounds;
                if (sessionSnapshot.pendingRestart || sessionSnapshot.pendingUpdate) {
                    sessionSnapshot.flush();
                }
            }
        }
    }

    @Override
    public final void stopInput() {
        launchInputJob(null);
    }

    @Override
    public final void onSelectionChanged(EditorValue oldValue, EditorValue newValue) {
        SessionState sessionState = this.session;
        if (sessionState != null) {
            // selectionChanged compares against the session's previous state, not oldValue, so it
            // can be true even when oldValue equals newValue.
            boolean selectionChanged = true;
            if (OffsetUtils.sameRange(sessionState.state.selection, newValue.selection) && Objects2.equal(sessionState.state.composition, newValue.composition)) {
                selectionChanged = false;
            }
            sessionState.state = newValue;
            int size = sessionState.handles.size();
            // Each live handle gets the new state, and handles whose weak reference has been
            // cleared are skipped.
            for (int i = 0; i < size; i++) {
                ConnectionHandle connectionHandle = (ConnectionHandle) ((WeakReference) sessionState.handles.get(i)).get();
                if (connectionHandle != null) {
                    connectionHandle.state = newValue;
                }
            }
            SessionSnapshot sessionSnapshot = sessionState.snapshot;
            // Clearing under the lock drops the layout data set by updateLayoutState until that
            // method is called again.
            synchronized (sessionSnapshot.lock) {
                sessionSnapshot.text = null;
                sessionSnapshot.offsetMapper = null;
                sessionSnapshot.layout = null;
                sessionSnapshot.cursorRect = null;
                sessionSnapshot.bounds = null;
            }
            if (Objects2.equal(oldValue, newValue)) {
                if (selectionChanged) {
                    ContentCaptureHelper contentCaptureHelper = sessionState.helper;
                    int startOf = OffsetUtils.startOf(newValue.selection);
                    int endOf = OffsetUtils.endOf(newValue.selection);
                    OffsetUtils offsetUtils = sessionState.state.composition;
                    // A missing composition is sent as -1 for both its start and its end.
                    int compositionStart = offsetUtils != null ? OffsetUtils.startOf(offsetUtils.packed) : -1;
                    OffsetUtils offsetUtils2 = sessionState.state.composition;
                    int compositionEnd = offsetUtils2 != null ? OffsetUtils.endOf(offsetUtils2.packed) : -1;
                    contentCaptureHelper.inputMethodManager().updateSelection((View) contentCaptureHelper.view, startOf, endOf, compositionStart, compositionEnd);
                    return;
                }
                return;
            }
            // With no old value, or the same text and either a moved selection or an equal
            // composition, the active handles are updated in place. Otherwise the input is
            // restarted below: for example, on new text, or on the same text and selection with a
            // different composition.
            if (oldValue == null || (Objects2.equal(oldValue.content.text, newValue.content.text) && (!OffsetUtils.sameRange(oldValue.selection, newValue.selection) || Objects2.equal(oldValue.composition, newValue.composition)))) {
                int size2 = sessionState.handles.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ConnectionHandle connectionHandle2 = (ConnectionHandle) ((WeakReference) sessionState.handles.get(i2)).get();
                    if (connectionHandle2 != null) {
                        EditorValue state = sessionState.state;
                        ContentCaptureHelper helper = sessionState.helper;
                        // Inactive handles are skipped entirely.
                        if (connectionHandle2.active) {
                            connectionHandle2.state = state;
                            // Extracted text goes only to handles that are extracting, under their
                            // request id; every active handle then gets a selection update.
                            if (connectionHandle2.extracting) {
                                int requestId = connectionHandle2.requestId;
                                ExtractedText extractedText = BaseAction.toExtractedText(state);
                                helper.inputMethodManager().updateExtractedText((View) helper.view, requestId, extractedText);
                            }
                            OffsetUtils offsetUtils3 = state.composition;
                            long selection = state.selection;
                            int compositionStart2 = offsetUtils3 != null ? OffsetUtils.startOf(offsetUtils3.packed) : -1;
                            OffsetUtils offsetUtils4 = state.composition;
                            int compositionEnd2 = offsetUtils4 != null ? OffsetUtils.endOf(offsetUtils4.packed) : -1;
                            int startOf3 = OffsetUtils.startOf(selection);
                            int endOf3 = OffsetUtils.endOf(selection);
                            helper.inputMethodManager().updateSelection((View) helper.view, startOf3, endOf3, compositionStart2, compositionEnd2);
                        }
                    }
                }
                return;
            }
            ContentCaptureHelper contentCaptureHelper2 = sessionState.helper;
            contentCaptureHelper2.inputMethodManager().restartInput((View) contentCaptureHelper2.view);
        }
    }

    @Override
    public final void startInput(EditorValue value, InputOptions options, EditorCallbacks callbacks, TextFieldStateLambda onStateChange) {
        // startInput passes a SwitchLambda carrying the value, options, callbacks and state
        // callback; stopInput passes null to the same launcher.
        launchInputJob(new SwitchLambda(value, this, options, callbacks, onStateChange, 1));
    }

    @Override
    public final void hideKeyboard() {
        InputModifier inputModifier = this.inputModifier;
        if (inputModifier != null) {
            // The keyboard controller is read from the modifier's KEYBOARD local, and hiding is
            // skipped when none is provided.
            KeyboardController keyboardController = (KeyboardController) Objects2.consume(inputModifier, UiLocals.KEYBOARD);
            if (keyboardController != null) {
                ((SoftwareKeyboard) keyboardController).hide();
            }
        }
    }

    @Override
    public final void showKeyboard() {
        InputModifier inputModifier = this.inputModifier;
        if (inputModifier != null) {
            KeyboardController keyboardController = (KeyboardController) Objects2.consume(inputModifier, UiLocals.KEYBOARD);
            if (keyboardController != null) {
                ((SoftwareKeyboard) keyboardController).show();
            }
        }
    }

    @Override
    public final void dispose() {
        // The job is cancelled and dropped before the flow is closed. getOrCreateFlow can return
        // null, in which case there is nothing to close.
        JobHandle job = this.inputJob;
        if (job != null) {
            job.cancel(null);
        }
        this.inputJob = null;
        FlowSink orCreateFlow = getOrCreateFlow();
        if (orCreateFlow != null) {
            ((SharedFlowHolder) orCreateFlow).close();
        }
    }

    @Override
    public final void onCursorRectChanged(Rect2 rect) {
        SessionState sessionState = this.session;
        if (sessionState != null) {
            // Edges are rounded to whole pixels. The on-screen request is made only when no
            // connection handles are registered, and it uses a copy of the stored rectangle.
            sessionState.cursorRect = new Rect(MathUtils.roundToInt(rect.left), MathUtils.roundToInt(rect.top), MathUtils.roundToInt(rect.right), MathUtils.roundToInt(rect.bottom));
            if (sessionState.handles.isEmpty()) {
                Rect rect2 = sessionState.cursorRect;
                if (rect2 != null) {
                    sessionState.view.requestRectangleOnScreen(new Rect(rect2));
                }
            }
        }
    }

    /**
     * Returns the existing flow. When none exists, it returns null if DebugFlags.ENABLED is off;
     * otherwise it creates a flow with arguments 0 and 2 and DROP_LATEST overflow and keeps it for
     * later calls.
     */
    public final FlowSink getOrCreateFlow() {
        SharedFlowHolder sharedFlowHolder = this.flow;
        if (sharedFlowHolder != null) {
            return sharedFlowHolder;
        }
        if (!DebugFlags.ENABLED) {
            return null;
        }
        SharedFlowHolder createSharedFlow = FlowFactory.createSharedFlow(0, 2, OverflowPolicy.DROP_LATEST);
        this.flow = createSharedFlow;
        return createSharedFlow;
    }

    /**
     * With no input modifier nothing happens and inputJob keeps its value. With a detached node
     * inputJob becomes null. With an attached node the connect block is launched UNDISPATCHED on
     * the node's coroutine scope, so it starts running on the calling thread before launch
     * returns.
     */
    public final void launchInputJob(SwitchLambda switchLambda) {
        ModifierNode modifierNode = this.inputModifier;
        if (modifierNode == null) {
            return;
        }
        ConnectLambda connectLambda = new ConnectLambda(switchLambda, this, modifierNode, null, 1);
        ExceptionHandlingJob exceptionHandlingJob = null;
        if (modifierNode.attached) {
            LaunchMode launchMode = LaunchMode.UNDISPATCHED;
            exceptionHandlingJob = CoroutineLauncher.launch(modifierNode.getCoroutineScope(), null, launchMode, new DispatchingSuspendLambda(modifierNode, connectLambda, null, 13), 1);
        }
        this.inputJob = exceptionHandlingJob;
    }

    /**
     * Clears inputModifier. If a different node is current, the mismatch, naming both nodes, first
     * goes to Preconditions3.requireState.
     */
    public final void clearModifierNode(InputModifier node) {
        boolean z;
        if (this.inputModifier == node) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            Preconditions3.requireState("Expected textInputModifierNode to be " + node + " but was " + this.inputModifier);
        }
        this.inputModifier = null;
    }
}
