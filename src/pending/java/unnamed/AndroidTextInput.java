/*
 * Connects a text field to the Android input method for one View. startInput, stopInput and the
 * updates store the current value, options and handlers here. Start, stop, show, hide and restart
 * requests go into a CommandQueue, and enqueueCommand schedules a FlushTask on a
 * Choreographer-backed executor. updateInputState and updateEditorState share the InputStateHolder
 * under its lock. updateEditorState also pushes the new value into each live input connection,
 * which is held weakly, and tells the InputMethodManager about a selection change, extracted text
 * or a needed restart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlinx.coroutines.channels.Channel;

public final class AndroidTextInput implements TextInputBackend {
   public final View view;
   public final CanvasHolder imeHelper;
   public final ChoreographerExecutor frameDispatcher;
   public final InputStateHolder stateHolder;
   public final CommandQueue commandQueue;
   /**
    * Set to SwitchDispatcher cases at construction and again by stopInput; startInput replaces
    * them with the caller's handlers.
    */
   public Callback editorActionHandler;
   public Callback keyEventHandler;
   public SelectionEvent textFieldValue;
   public ImeConfig imeOptions;
   public Rect cursorRect;
   /**
    * Holds weak references to input connections; updateEditorState skips entries whose target was
    * collected rather than removing them.
    */
   public final ArrayList inputConnections;
   /**
    * Non-null once a flush task has been scheduled; enqueueCommand checks it so that no second
    * task is scheduled.
    */
   public FlushTask pendingFlush;
   public final LazyValue imeManagerLazy;
   public boolean started;

   public AndroidTextInput(View view, InputSessionApi defaultInput) {
      CanvasHolder helper = new CanvasHolder(view);
      Choreographer choreographer = Choreographer.getInstance();
      ChoreographerExecutor executor = new ChoreographerExecutor(choreographer);
      this.view = view;
      this.imeHelper = helper;
      this.frameDispatcher = executor;
      this.editorActionHandler = SwitchDispatcher.Case15;
      this.keyEventHandler = SwitchDispatcher.Case16;
      // The value starts with empty text and a zero selection.
      this.textFieldValue = new SelectionEvent("", CompositionMarking.ZERO, 4);
      this.imeOptions = ImeConfig.DEFAULT;
      this.inputConnections = new ArrayList();
      // The InputMethodManager lookup is created on first use with LazyMode.NONE, which has no
      // thread synchronization, so the first access must not race between threads.
      this.imeManagerLazy = LazyUtils.lazy(LazyMode.NONE, new ActionDispatcher2(14, this));
      this.stateHolder = new InputStateHolder(defaultInput, this.imeHelper);
      // The command queue starts with room for 16 actions.
      this.commandQueue = new CommandQueue(0, new InputConnectionAction[16]);
   }

   @Override
   public final void updateInputState(SelectionEvent value, IndexMapper transform, TextLayoutSnapshot layoutResult, CancellationHandler onImeActionPerformed, Rect2 cursorRect, Rect2 cursorAnchorInfo) {
      InputStateHolder holder = this.stateHolder;
      synchronized (holder.lock) {
         holder.value = value;
         holder.offsetMapper = transform;
         holder.layoutResult = layoutResult;
         holder.rootTransform = onImeActionPerformed;
         holder.innerBounds = cursorRect;
         holder.outerBounds = cursorAnchorInfo;
         // Layout state is replaced as a whole under the lock, but it is sent on only when
         // monitoring is on or an update was requested.
         if (holder.monitorEnabled || holder.updateRequested) {
            holder.sendUpdate();
         }
      }
   }

   @Override
   public final void requestRestart() {
      this.enqueueCommand(InputConnectionAction.StartInput);
   }

   @Override
   public final void updateEditorState(SelectionEvent oldValue, SelectionEvent newValue) {
      // True when the selection or composition differs from the stored value; it is computed
      // before textFieldValue is overwritten below.
      boolean selectionChanged = !(CompositionMarking.rangeEquals(this.textFieldValue.selection, newValue.selection)
            && FlowUtils.areEqual(this.textFieldValue.composition, newValue.composition));

      this.textFieldValue = newValue;
      int size = this.inputConnections.size();

      // Every live connection gets the new value before the input method is told anything.
      for (int index = 0; index < size; ++index) {
         InputConnectionRef ref = (InputConnectionRef) ((WeakReference) this.inputConnections.get(index)).get();
         if (ref != null) {
            ref.currentValue = newValue;
         }
      }

      InputStateHolder holder = this.stateHolder;
      synchronized (holder.lock) {
         // Clears the layout snapshot, since its offsets and bounds describe the earlier value;
         // the root transform resets to Handlers.DEFAULT_TRANSFORM rather than null.
         holder.value = null;
         holder.offsetMapper = null;
         holder.layoutResult = null;
         holder.rootTransform = Handlers.DEFAULT_TRANSFORM;
         holder.innerBounds = null;
         holder.outerBounds = null;
      }

      // For an unchanged value, only a selection or composition move is reported, as min and max
      // offsets, with -1 for both composition ends when there is none. For example, a selection
      // from 5 back to 2 goes out as start 2 and end 5.
      if (FlowUtils.areEqual(oldValue, newValue)) {
         if (selectionChanged) {
            CanvasHolder helper = this.imeHelper;
            int selectionStart = CompositionMarking.getMin(newValue.selection);
            int selectionEnd = CompositionMarking.getMax(newValue.selection);
            CompositionMarking composition = this.textFieldValue.composition;
            int compositionStart = composition != null ? CompositionMarking.getMin(composition.packedValue) : -1;
            int compositionEnd = composition != null ? CompositionMarking.getMax(composition.packedValue) : -1;
            ((InputMethodManager) ((LazyValue) helper.inputMethodManager).getValue()).updateSelection((View) helper.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
            return;
         }
      } else {
         // A changed text, or a changed composition over the same selection, needs a fresh input connection
         if (oldValue != null && (!FlowUtils.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text)
               || CompositionMarking.rangeEquals(oldValue.selection, newValue.selection) && !FlowUtils.areEqual(oldValue.composition, newValue.composition))) {
            CanvasHolder helper = this.imeHelper;
            ((InputMethodManager) ((LazyValue) helper.inputMethodManager).getValue()).restartInput((View) helper.view);
            // A restart replaces the connection's whole state, so the per-connection updates below
            // are not needed in this case.
            return;
         }

         // Reached when there is no old value, or when the text matches and the change is not a
         // composition change alone.
         int count = this.inputConnections.size();

         for (int index = 0; index < count; ++index) {
            InputConnectionRef ref = (InputConnectionRef) ((WeakReference) this.inputConnections.get(index)).get();
            if (ref != null) {
               SelectionEvent current = this.textFieldValue;
               CanvasHolder helper = this.imeHelper;
               // Only active connections report. Extracted text goes only to connections that
               // monitor it, tagged with that connection's own request token.
               if (ref.active) {
                  ref.currentValue = current;
                  if (ref.monitorExtractedText) {
                     int token = ref.extractedTextToken;
                     ExtractedText text = ImeUtils.toExtractedText(current);
                     ((InputMethodManager) ((LazyValue) helper.inputMethodManager).getValue()).updateExtractedText((View) helper.view, token, text);
                  }
                  CompositionMarking composition = current.composition;
                  long selection = current.selection;
                  int compositionStart = composition != null ? CompositionMarking.getMin(composition.packedValue) : -1;
                  int compositionEnd = composition != null ? CompositionMarking.getMax(composition.packedValue) : -1;
                  int selectionStart = CompositionMarking.getMin(selection);
                  int selectionEnd = CompositionMarking.getMax(selection);
                  ((InputMethodManager) ((LazyValue) helper.inputMethodManager).getValue()).updateSelection((View) helper.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
               }
            }
         }
      }
   }

   @Override
   public final void startInput(SelectionEvent value, ImeConfig imeOptions, EditCommandHandler editorActionCallback, Channel keyEventHandler) {
      // The value, options and handlers are stored before StartInput is queued, so they are in
      // place before any scheduled flush.
      this.started = true;
      this.textFieldValue = value;
      this.imeOptions = imeOptions;
      this.editorActionHandler = editorActionCallback;
      this.keyEventHandler = keyEventHandler;
      this.enqueueCommand(InputConnectionAction.StartInput);
   }

   @Override
   public final void showKeyboard() {
      this.enqueueCommand(InputConnectionAction.ShowKeyboard);
   }

   @Override
   public final void hideKeyboard() {
      this.enqueueCommand(InputConnectionAction.HideKeyboard);
   }

   @Override
   public final void stopInput() {
      // The handlers are reset and the cursor rectangle is cleared before StopInput is queued.
      this.started = false;
      this.editorActionHandler = SwitchDispatcher.Case17;
      this.keyEventHandler = SwitchDispatcher.Case18;
      this.cursorRect = null;
      this.enqueueCommand(InputConnectionAction.StopInput);
   }

   @Override
   public final void updateCursorRect(Rect2 rect) {
      // Converts each float edge to an int through ListUtils.roundToInt to build an
      // android.graphics.Rect.
      this.cursorRect = new Rect(ListUtils.roundToInt(rect.left), ListUtils.roundToInt(rect.top), ListUtils.roundToInt(rect.right), ListUtils.roundToInt(rect.bottom));
      // With no input connection open, the view itself is asked to bring the cursor rectangle on
      // screen; it receives a copy, so the stored Rect is not shared.
      if (this.inputConnections.isEmpty()) {
         Rect current = this.cursorRect;
         if (current != null) {
            this.view.requestRectangleOnScreen(new Rect(current));
         }
      }
   }

   public final void enqueueCommand(InputConnectionAction cmd) {
      this.commandQueue.add(cmd);
      // While pendingFlush is set, later commands only join the queue and no further FlushTask is
      // scheduled.
      if (this.pendingFlush == null) {
         FlushTask task = new FlushTask(12, this);
         this.frameDispatcher.execute(task);
         this.pendingFlush = task;
      }
   }
}
