package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose body is named m: a real Function2 (invoke runs m).
 */
public interface z42 extends ChatBase, Function2<Object, Object, Object> {
   /**
    * Implementors supply m; invoke passes both arguments on in order.
    */
   Object m(Object first, Object second);

   @Override
   default Object invoke(Object first, Object second) {
      return m(first, second);
   }
}
