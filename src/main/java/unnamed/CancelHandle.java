/*
 * Adapts a NoArgFunction to both Cancellable and ContentHolder: cancel() invokes the function and
 * getHandle() returns that same function.
 */
package unnamed;

public final class CancelHandle implements Cancellable, ContentHolder {
   public final NoArgFunction delegate;

   public CancelHandle( NoArgFunction delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void cancel() {
        delegate.invoke();
   }

   @Override
   public final ChatBase getHandle() {
      return this.delegate;
   }

   @Override
   public final boolean equals( Object other) {
      // Equal to any object that is both Cancellable and ContentHolder and has an equal handle,
      // not only to another CancelHandle; hashCode also uses the delegate.
      return other instanceof Cancellable && other instanceof ContentHolder && Objects2.equal(this.getHandle(), ((ContentHolder)other).getHandle());
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
