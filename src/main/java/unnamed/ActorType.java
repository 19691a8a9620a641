/*
 * Enum of two actor kinds, Model and Tool, with a companion object and a serializer built lazily
 * from ProviderFactory on first access.
 */
package unnamed;

@ClassReference
public enum ActorType {
   Model,
   Tool;

   public static final ToolExecutionSerializerProvider Companion = new ToolExecutionSerializerProvider();
   public static final LazyValue serializerLazy;

   static {
      ProviderFactory factory = new ProviderFactory(22);
      serializerLazy = Lazies.lazy(LazyMode.PUBLICATION, factory);
   }
}
