/*
 * Keeps source and iterator for ComposableLambdas.iterate across suspension. On resume it stores
 * the result, sets the sign bit of label, and re-enters iterate with itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendIterationState extends Continuation2 {
   public Serializable source;
   public Iterator iterator;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposableLambdas.iterate(null, null, this);
   }

   public SuspendIterationState(Continuation completion) {
      super(completion);
   }
}
