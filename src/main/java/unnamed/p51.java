package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Frame of a Java suspend function whose body is named D: a real ContinuationImpl through
 * AbstractDisposable (invokeSuspend runs D).
 */
public abstract class p51 extends AbstractDisposable {

   /**
    * Only the completion is given here, so the context comes from it.
    */
   public p51(Continuation completion) {
      super(completion);
   }

   /**
    * This form is given the context explicitly, besides the completion to resume.
    */
   public p51(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
