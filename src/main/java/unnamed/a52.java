package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument function whose body is named l: a real Function3 (invoke runs l), like z42.
 * The composable lambdas with a receiver scope (scope, composer, changed) implement it.
 */
public interface a52 extends ChatBase, Function3<Object, Object, Object, Object> {
   Object l(Object first, Object second, Object third);

   @Override
   default Object invoke(Object first, Object second, Object third) {
      return l(first, second, third);
   }
}
