/*
 * Android ViewModel that exposes the given PromptFormatter2's updates holder as its state,
 * captured once at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class DelegatingViewState extends ViewModel {
   public final FlowHolder state;
   public final PromptFormatter2 viewModel;

   public DelegatingViewState(PromptFormatter2 viewModel) {
      super();
      this.viewModel = viewModel;
      this.state = viewModel.updates;
   }
}
