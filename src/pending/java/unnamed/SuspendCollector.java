/*
 * Continuation for ToolLoop.collectFlow, holding the loop and fields for its working values.
 * invokeSuspend stores the resumed value, flags label, and re-enters collectFlow with four null
 * arguments and this object as the last argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendCollector extends AbstractDisposable {
   public int label;
   public ToolCallProcessor flow;
   public Object value;
   public final ToolLoop loop;
   public BinaryOperation collector;
   public Set seenSet;
   public List itemsList;
   public List pendingList;
   public Iterator iterator;
   public int index;

   public SuspendCollector( ToolLoop loop, AbstractDisposable completion) {
      super(completion);
      this.loop = loop;
   }

   @Override
   public final Object invokeSuspend( Object value) {
      this.value = value;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.loop.collectFlow(null, null, null, null, this);
   }
}
