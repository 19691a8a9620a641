/*
 * A shared two-argument function reference that calls maxIntrinsicHeight on a Measurable2, passing
 * the second argument's int value and returning the result boxed. It is registered with arity 2
 * and the signature "maxIntrinsicHeight(I)I".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxIntrinsicHeightFunction extends FunctionReference implements Function2 {
   public static final MaxIntrinsicHeightFunction INSTANCE = new MaxIntrinsicHeightFunction(2, Measurable2.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);
   
   public final Object apply(Object obj, Object obj2) {
      return ((Measurable2) obj).maxIntrinsicHeight(((Number) obj2).intValue());
   }

   public MaxIntrinsicHeightFunction(int i, Class cls, String str, String str2, int i2) {
      super(i, cls, str, str2, i2);
   }
}
