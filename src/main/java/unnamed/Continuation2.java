package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Frame of a named Java suspend function: a real ContinuationImpl (through AbstractDisposable) whose
 * subclass keeps the result and label of one call and re-enters the function from invokeSuspend.
 */
public abstract class Continuation2 extends AbstractDisposable {

   /**
    * The frame's coroutine context is taken from completion.
    */
   public Continuation2(Continuation completion) {
      super(completion);
   }

   /**
    * For a frame whose context is given apart from completion's.
    */
   public Continuation2(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
