/*
 * Produces a value for a no-argument callback, with the action chosen by mode. Mode 0 looks up a
 * size entry by index. Mode 1 drives a ModelPickerViewModel. Any other mode performs the action at
 * argument on an ActionTarget and returns true. The two-argument constructor fixes mode 1.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskRunner3 implements ValueSource {
   public final int argument;
   public final Object target;
   public final int mode;

   public TaskRunner3(int argument, ModelPickerViewModel target) {
      this.mode = 1;
      this.argument = argument;
      this.target = target;
   }

   @Override
   public final Object getValue2() {
      int mode = this.mode;
      int argument = this.argument;
      Object target = this.target;
      switch(mode) {
         case 0 -> {
            return ((AtomSizeTable)target).layout.sizes.get(argument);
         }
         case 1 -> {
            ModelPickerViewModel viewModel = (ModelPickerViewModel)target;
            // For an argument below 1, the loading counter is raised in a compare-and-set loop
            // that retries if another writer changed it between the read and the set; for example,
            // 3 becomes 4.
            if(argument < 1) {
               MutableStateFlow loadingCount = viewModel.loadingCount;
               Object value;
               while(!loadingCount.compareAndSet(value = loadingCount.getValue(), ((Number)value).intValue() + 1));
            } else {
               MutableStateFlow status = viewModel.status;
               ActionKind value = (ActionKind)viewModel.selectedModel.getValue();
               // A load is launched only when a model is selected and the status is neither
               // loading nor error, so repeated calls while a load is pending start nothing.
               if(value != null && !(status.getValue() instanceof LoadingStatus) && !(status.getValue() instanceof ErrorStatus)) {
                  CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, null, new ContinuationWorker(17, null, viewModel, value, false), 3);
               }
            }

            return UnitValue.instance;
         }
         default -> {
            ((ActionTarget)target).perform(argument);
            return Boolean.TRUE;
         }
      }
   }

   public TaskRunner3(int argument, int mode, Object target) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }
}
