package unnamed;

/**
 * Out of the build: LaunchBlock's variant 1 (scope first), which no first-commit file creates
 * (ButtonKt.ImportSourcePicker makes variant 0), moved here verbatim; ObservableTask.ScopedContent has
 * no declaration.
 */
final class LaunchBlockUncreatedKinds {
   public final int variant;
   public final ClickHandler scope;
   public final Callback block;

   /**
    * The key parameter is ignored. The order of the arguments alone picks the variant: scope first
    * gives variant 1.
    */
   LaunchBlockUncreatedKinds(ClickHandler scope, Callback block, int key) {
      this.variant = 1;
      this.scope = scope;
      this.block = block;
   }

   final Object apply(Object composer, Object changed) {
      // The cast throws ClassCastException when composer is not a ComposerHandle.
      ComposerHandle composerHandle = (ComposerHandle) composer;
      // Every variant takes the default arm, so each call composes ScopedContent with the captured
      // scope and block.
      switch (this.variant) {
      default:
         ObservableTask.ScopedContent(ComposeUiUtils.spreadBitPairs(1), composerHandle, this.scope, this.block);
         return VoidResult.INSTANCE;
      }
   }
}
