/*
 * Function reference to the no-argument ClientConfig constructor. getValue2 creates a new
 * ClientConfig on each call.
 */
package unnamed;

public final class NewInstanceFactory
      extends FunctionReference
      implements ValueSource
{
   /**
    * Shared instance. Arity 0 and the <init>()V signature describe the constructor it refers to.
    */
   public static final NewInstanceFactory
      CONSTRUCTOR_REF = new NewInstanceFactory(
         0, ClientConfig.class, "<init>", "<init>()V", 0);

   public final Object getValue2()
   {
      return new ClientConfig();
   }

   public NewInstanceFactory(int arity, Class owner, String name, String signature, int flags)
   {
      super(arity, owner, name, signature, flags);
   }
}
