package unnamed;

public final class LaunchBlock implements BiCallback {
   public final int variant;
   public final ClickHandler scope;
   public final Callback block;

   /**
    * The key parameter is ignored. The order of the arguments alone picks the variant: scope first
    * gives variant 1.
    */
   public LaunchBlock(ClickHandler scope, Callback block, int key) {
      this.variant = 1;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      ComposerHandle composerHandle = (ComposerHandle) composer;
      ((Integer) changed).intValue();
      switch (this.variant) {
      case 0:
         ButtonKt.ImportSourcePicker(ComposeUiUtils.spreadBitPairs(1), composerHandle, this.scope, this.block);
         return VoidResult.INSTANCE;
      default:
         ObservableTask.ScopedContent(ComposeUiUtils.spreadBitPairs(1), composerHandle, this.scope, this.block);
         return VoidResult.INSTANCE;
      }
   }

   public LaunchBlock(Callback block, ClickHandler scope, int key) {
      this.variant = 0;
      this.block = block;
      this.scope = scope;
   }
}
