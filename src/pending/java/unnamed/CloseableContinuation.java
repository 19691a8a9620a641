/*
 * Suspension frame for FrameOwner.process that holds a channel, a cursor, a closeable and a state.
 * invokeSuspend stores the outcome in result, sets the sign bit of state without touching its
 * lower bits, and calls process again with this frame, returning what process returns.
 */
package unnamed;

public final class CloseableContinuation extends AbstractDisposable {
   public Channel20 channel;
   public Object value;
   public Cursor5 cursor;
   public AutoCloseable closeable;
   public Object result;
   public int state;
   public final FrameOwner owner;

   public CloseableContinuation(FrameOwner owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
