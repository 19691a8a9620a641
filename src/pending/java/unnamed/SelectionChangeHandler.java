/*
 * Reacts to a new text selection by recording it on the view state, refreshing handle and mode
 * flags, and forwarding the change to the registered selection listener. Order matters here. The
 * session and selected item are updated first, the mode-specific flags next, and syncSelection
 * runs before the listener check reads the selected item again.
 */
package unnamed;

public final class SelectionChangeHandler implements ValueTransform {
   public final ViewState state;
   public final boolean selectionEnabled;
   public final SelectionEventSource selectionState;
   public final SelectionController textLayout;
   public final TextValueSnapshot textRange;
   public final IndexMapper clipboard;

   public SelectionChangeHandler(ViewState viewState, boolean enabled, SelectionEventSource selectionEvent, SelectionController controller, TextValueSnapshot value, IndexMapper indexMapper) {
      this.state = viewState;
      this.selectionEnabled = enabled;
      this.selectionState = selectionEvent;
      this.textLayout = controller;
      this.textRange = value;
      this.clipboard = indexMapper;
   }

   @Override
   public final Object transform(Object object) {
      ViewState viewState = this.state;
      BooleanState recording = viewState.isRecording;
      // The incoming selection becomes the session and, when an item is selected, that item's
      // selection, before any flag is touched.
      TextSelection textSelection1 = viewState.session = (TextSelection) object;
      SelectedItem selectedItem = viewState.getSelectedItem();
      if (selectedItem != null) {
         selectedItem.selection = textSelection1;
      }
      // With selection disabled, nothing past the storing step runs.
      if (this.selectionEnabled) {
         if (this.state.getMode() == SelectionMode.Selection) {
            // The controller is shown only while isBusy is true and the event source reports
            // focus; otherwise it is hidden.
            if ((Boolean) this.state.isBusy.getValue() && ((SelectionEvent2) this.selectionState).isFocused()) {
               this.textLayout.show();
            } else {
               this.textLayout.hide();
            }
            // isMuted takes the start-handle visibility and isPinned the end-handle visibility,
            // both read after show or hide.
            boolean startVisible = SelectionUtils.isHandleVisible(this.textLayout, true);
            this.state.isMuted.setValue(startVisible);
            boolean endVisible = SelectionUtils.isHandleVisible(this.textLayout, false);
            this.state.isPinned.setValue(endVisible);
            // recording is true when hasSelection reports a selection in the text value.
            recording.setValue(SelectionConstants.hasSelection(this.textRange.selection));
         } else if (this.state.getMode() == SelectionMode.Cursor) {
            recording.setValue(SelectionUtils.isHandleVisible(this.textLayout, true));
         }
         // Runs for every mode once selection is enabled, before the selected item is read again.
         ModelList.syncSelection(this.state, this.textRange, this.clipboard);
         SelectedItem selectedItem2 = this.state.getSelectedItem();
         if (selectedItem2 != null) {
            SelectionState selectionState = this.state.selectionState;
            // The listener is reached only when a selection state exists and is active, the item's
            // selection is attached and an anchor is set.
            if (selectionState != null && this.state.isActive()) {
               TextSelection textSelection = selectedItem2.selection;
               if (textSelection != null && textSelection.isAttached()) {
                  TextSelection textSelection2 = selectedItem2.anchor;
                  if (textSelection2 != null) {
                     SelectionRange selectionRange = selectedItem2.range;
                     CancellationHandler handler = new CancellationHandler(4, textSelection);
                     Rect2 bounds = OffsetUtils2.boundsInWindow(textSelection);
                     // One set of bounds is taken in window coordinates, the other relative to the
                     // anchor.
                     Rect2 anchorBounds = textSelection.boundsRelativeTo(textSelection2, false);
                     // only the currently registered state is notified
                     if (Objects2.areEqual((SelectionState) selectionState.owner.current.get(), selectionState)) {
                        selectionState.listener.onSelectionChanged(this.textRange, this.clipboard, selectionRange, handler, bounds, anchorBounds);
                     }
                  }
               }
            }
         }
      }
      return UnitValue.INSTANCE;
   }
}
