/*
 * A function reference that wraps any Throwable it receives in a new CodedOutputException, with
 * WRAP_ERROR as its single shared one-argument instance.
 */
package unnamed;

final public class ErrorWrapperFunction extends FunctionRefBase implements ValueTransform {
   public static final ErrorWrapperFunction WRAP_ERROR = new ErrorWrapperFunction(1, CodedOutputException.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

   @Override
   public final Object transform(Object value) {
      Throwable error = (Throwable) value;
      return new CodedOutputException(error);
   }

   public ErrorWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
