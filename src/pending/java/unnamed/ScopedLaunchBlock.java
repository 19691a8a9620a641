/*
 * Compose callback that, when applied, renders ObservableTask.SessionHeader for variant 0 or
 * SessionBody for any other variant. Both get the stored search state and view model with flags
 * from ComposeUiUtils.spreadBitPairs(1), and both return VoidResult.INSTANCE.
 */
package unnamed;

public final class ScopedLaunchBlock implements BiCallback {
   public final int variant;
   public final SearchState scopeHolder;
   public final PlatformSessionViewModel handler;

   /**
    * Only variant selects the branch; key has no effect on behavior.
    */
   public ScopedLaunchBlock(int key, int variant, SearchState scopeHolder, PlatformSessionViewModel handler) {
      this.variant = variant;
      this.scopeHolder = scopeHolder;
      this.handler = handler;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      ComposerHandle composerHandle = (ComposerHandle) composer;
      ((Integer) changed).intValue();
      switch (this.variant) {
      case 0:
         ObservableTask.SessionHeader(this.scopeHolder, this.handler, composerHandle, ComposeUiUtils.spreadBitPairs(1));
         return VoidResult.INSTANCE;
      default:
         ObservableTask.SessionBody(this.scopeHolder, this.handler, composerHandle, ComposeUiUtils.spreadBitPairs(1));
         return VoidResult.INSTANCE;
      }
   }
}
