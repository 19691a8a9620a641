/*
 * Continuation object for a suspending call in StreamingOwner. It carries a result, a flag word
 * and several builder, text, key, state and index slots. invokeSuspend records the resumed result
 * and calls owner.resume with null and this object, returning whatever that call returns.
 */
package unnamed;

import java.io.Serializable;

public final class StreamingSuspendInvocation extends AbstractDisposable {
   public final StreamingOwner owner;
   public Object result;
   public int resultFlags;
   public StringBuilder builderA;
   public String textValue;
   public Serializable keyA;
   public Serializable keyB;
   public StringBuilder builderB;
   public CompressionState callbackState;
   public int indexA;
   public int indexB;

   public StreamingSuspendInvocation(StreamingOwner owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the owner.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
