/*
 * Failure handler that, when notified of a failure, disposes the handle of every entry in its
 * array in array order. The cause passed to onFailure is ignored.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements FailureHandler {
   public final HandleEntry[] handles;

   public DisposeHandlersOnCancel(HandleEntry[] handles) {
      this.handles = handles;
   }

   @Override
   public final void onFailure(Throwable cause) {
      this.disposeAll();
   }

   public final void disposeAll() {
      HandleEntry[] handles = this.handles;

      // Entries are disposed in array order. If one throws, the entries after it are not reached.
      for (HandleEntry entry : handles) {
         Disposable2 handle = entry.handle;
         // A null handle fails through failNull. Entries before it have already been disposed by
         // then.
         if (handle == null) {
            Objects2.failNull("handle");
            throw null;
         }

         handle.dispose();
      }
   }

   @Override
   public final String toString() {
      // Concatenating the array prints its identity form, not its entries.
      return "DisposeHandlersOnCancel[" + this.handles + ']';
   }
}
