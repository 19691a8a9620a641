package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function whose body is named c: a real Function0 (invoke runs c).
 */
public interface k42 extends ChatBase, Function0<Object> {
   /**
    * Implementors supply c; invoke only forwards to it.
    */
   Object c();

   @Override
   default Object invoke() {
      return c();
   }
}
