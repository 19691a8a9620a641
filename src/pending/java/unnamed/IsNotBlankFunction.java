/*
 * A function object whose transform returns the negation of StringUtils.isBlank, boxed as a
 * Boolean.
 */
package unnamed;

public final class IsNotBlankFunction extends FunctionRef implements ValueTransform {
   /**
    * The shared instance. Its constructor arguments describe the referenced method: arity 1, owner
    * class, name and JVM signature.
    */
   public static final IsNotBlankFunction IS_NOT_BLANK = new IsNotBlankFunction(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

   @Override
   public final Object transform(Object p1) {
      String text = (String)p1;
      // A null input throws NullPointerException here, before isBlank runs.
      text.getClass();
      boolean notBlank;
      if (!StringUtils.isBlank(text)) {
         notBlank = true;
      } else {
         notBlank = false;
      }

      return notBlank;
   }

   public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
