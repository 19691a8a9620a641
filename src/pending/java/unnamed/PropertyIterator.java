/*
 * Walks a JsonObject's entries as one flat index sequence for map decoding, with two indices per
 * key: the even one for the key and the odd one for its value.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PropertyIterator extends AbstractPropertyIterator {
   public final JsonObject source;
   public final List keys;
   public final int count;
   public int cursor;

   public PropertyIterator(JsonCodec codec, JsonObject source) {
      super(codec, source, null, 12);
      this.source = source;
      this.keys = CollectionUtils.toList((Iterable) source.properties.keySet());
      // Two positions per key: keys [a, b] give a count of 4 and indices 0 to 3, and index 3 is
      // read as keys.get(1), which is b.
      this.count = this.keys.size() * 2;
      // Starts at -1 so that the first nextIndex returns 0.
      this.cursor = -1;
   }

   @Override
   public final JsonObject asSource() {
      return this.source;
   }

   @Override
   public final JsonNode asElement() {
      return this.source;
   }

   @Override
   public final String keyAt(SerialDescriptor descriptor, int index) {
      return (String) this.keys.get(index / 2);
   }

   // Even positions yield the key itself, odd positions the mapped value.
   @Override
   public final JsonNode fieldValue(String name) {
      return this.cursor % 2 == 0 ? JsonValues.ofString(name) : (JsonNode) MapAccess.lookup(this.source, name);
   }

   @Override
   public final int nextIndex(SerialDescriptor descriptor) {
      int cursor = this.cursor;
      // Advances cursor up to count - 1, then returns -1 to end decoding; for an empty object the
      // first call already returns -1.
      if (cursor < this.count - 1) {
         ++cursor;
         this.cursor = cursor;
         return cursor;
      }

      return -1;
   }

   @Override
   public final void begin(SerialDescriptor descriptor) {
   }
}
