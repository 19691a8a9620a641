/*
 * Lists three file providers. The enum's serializer is built through a publication-mode lazy value
 * from a factory created with argument 18.
 */
package unnamed;

@ClassReference
public enum FileProvider2 {
   OPENAI_FILE,
   ANTHROPIC_FILE,
   GOOGLE_FILE;

   public static final LazySerializerHolder2 Companion = new LazySerializerHolder2();
   public static final LazyValue serializerLazy$delegate;

   static {
      LazySerializerFactory factory = new LazySerializerFactory(18);
      serializerLazy$delegate = Lazies.lazy(LazyMode.PUBLICATION, factory);
   }
}
