/*
 * Holds a panel's repository, view model, event queue and a visibility state that starts false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PanelStateHolder {
   public final MemoizedRenderer repository;
   public final PanelViewModel viewModel;
   public final UpdateQueue events;
   public final MutableState visible;

   public PanelStateHolder(MemoizedRenderer repository) {
      this.repository = repository;
      // The view model receives this before events and visible are assigned, so its constructor
      // must not read them.
      this.viewModel = new PanelViewModel(this);
      this.events = new UpdateQueue();
      Boolean initial = Boolean.FALSE;
      this.visible = Lazies.mutableStateOf(initial);
   }
}
