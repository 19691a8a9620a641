/*
 * Every one of the seven overridden callbacks, createLayout included, throws IllegalStateException
 * at once. Reaching this delegate with any Client therefore fails loudly instead of doing nothing.
 */
package unnamed;

/**
 * Delegate whose callbacks must never be invoked.
 */
public final class NopDelegate extends DelegateBase {

   /**
    * The name, ordinal and value go straight to DelegateBase unchanged.
    */
   public NopDelegate(String name, int ordinal, String value) {
      super(name, ordinal, value);
   }

   @Override
   public final void onStart(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onStop(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onResume(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onPause(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onCreate(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onDestroy(Client client) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final TokenType createLayout(Client client) {
      // It never returns a TokenType, so callers cannot get a layout from this delegate.
      throw new IllegalStateException("NOP delegate should never be called");
   }

}
