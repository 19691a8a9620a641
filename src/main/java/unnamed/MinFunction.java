/*
 * Function-reference object for integer min: apply unboxes both Number arguments and returns the
 * smaller int, so apply(3, 7) gives 3, and INSTANCE is the shared reference.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements BinaryOperation {
   public static final MinFunction INSTANCE = new MinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

   @Override
   public final Object apply(Object p0, Object p1) {
      return Math.min(((Number)p0).intValue(), ((Number)p1).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
