/*
 * Holds the decoded content_block_stop event of an Anthropic stream as an ObjectBase subtype that
 * carries only the block index. The decoder constructor requires index and throws through
 * SerialErrors when it is absent; equality and hashing use the index alone.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Anthropic content_block_stop stream event: the index of the block that ended.
 */
@Serializable
public final class ContentBlockStop extends ObjectBase {
   public final int index;

   public ContentBlockStop(int index) {
      this.index = index;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ContentBlockStop(int seen, int index) {
      // Mask 1 is bit 0, the only element: seen 0 throws and seen 1 passes.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, ContentBlockStopSerializer.INSTANCE.getDescriptor());
      }
      this.index = index;
   }

   public static KSerializer<ContentBlockStop> serializer() {
      return (KSerializer)ContentBlockStopSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentBlockStop)) {
         return false;
      }
      ContentBlockStop that = (ContentBlockStop)other;
      return this.index == that.index;
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode of a single boxed int yields 31 + index.
      return java.util.Arrays.hashCode(new Object[]{this.index});
   }

   @Override
   public String toString() {
      return "ContentBlockStop(" + "index=" + this.index + ")";
   }
}
