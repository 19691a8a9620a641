/*
 * JsonCodec subclass whose constructor only forwards its MapSchema and Deduplicator to the parent.
 */
package unnamed;

public final class MapDecoder extends JsonCodec {
   public MapDecoder(MapSchema schema, Deduplicator deduplicator) {
      super(schema, deduplicator);
   }
}
