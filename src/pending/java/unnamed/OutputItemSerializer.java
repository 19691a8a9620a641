package unnamed;

/**
 * Stateless serializer that passes an item's raw tree element through unchanged.
 */
public final class OutputItemSerializer implements StructSerializer {
   public static final OutputItemSerializer INSTANCE = new OutputItemSerializer();

   public static final SimpleDescriptor DESCRIPTOR = ChatUtilsKt.buildDescriptor("OutputItem", new TypeDescriptor[0]);

   @Override
   public final TypeDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ResultSink encoder, Object value) {
      // Only works with tree-based encoders and decoders; any other kind fails the cast.
      OutputItem item = (OutputItem) value;
      ((TreeEncoder) encoder).encodeElement(item.raw);
   }

   @Override
   public final Object deserialize(StructuredDecoder decoder) {
      TreeDecoder treeDecoder = (TreeDecoder) decoder;
      return new OutputItem(ElementConverters.asObject(treeDecoder.decodeElement()));
   }
}
