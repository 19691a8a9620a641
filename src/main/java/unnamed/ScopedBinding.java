/*
 * An immutable pair tying a BindingKey to its ComposableLambda5 value.
 */
package unnamed;

public final class ScopedBinding {
   public final BindingKey key;
   public final ComposableLambda5 value;

   public ScopedBinding(BindingKey key, ComposableLambda5 value) {
      super();
      this.key = key;
      this.value = value;
   }
}
