/*
 * Carries one piece of streamed output text, together with the item id and the output and content
 * indexes it belongs to. The mask constructor requires all four elements, and the second decoder
 * constructor only reorders its arguments into it. ResponseCollector appends delta to the answer
 * it builds, so the pieces join in arrival order.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A Responses stream event carrying a piece of output text.
 */
@Serializable
public final class OutputTextDeltaEvent extends StreamEvent {
   public final String itemId;
   /**
    * Plain ints: both indexes are required, so there is no absent state to keep.
    */
   public final int outputIndex;
   public final int contentIndex;
   public final String delta;

   public OutputTextDeltaEvent(String itemId, int outputIndex, int contentIndex, String delta) {
      this.itemId = itemId;
      this.outputIndex = outputIndex;
      this.contentIndex = contentIndex;
      this.delta = delta;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OutputTextDeltaEvent(int seen, String itemId, int outputIndex, int contentIndex, String delta) {
      // 15 is bits 0 to 3, one per element. seen = 7 (delta not read) fails the check and goes to
      // SerialErrors.throwMissingField.
      if ((seen & 15) != 15) {
         SerialErrors.throwMissingField(seen, 15, OutputTextDeltaEventSerializer.INSTANCE.getDescriptor());
      }
      this.itemId = itemId;
      this.outputIndex = outputIndex;
      this.contentIndex = contentIndex;
      this.delta = delta;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public OutputTextDeltaEvent(int seen, int outputIndex, int contentIndex, String itemId, String delta) {
      // Forwarding keeps the required-element check in one constructor.
      this(seen, itemId, outputIndex, contentIndex, delta);
   }

   public static KSerializer<OutputTextDeltaEvent> serializer() {
      return (KSerializer)OutputTextDeltaEventSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutputTextDeltaEvent)) {
         return false;
      }
      OutputTextDeltaEvent that = (OutputTextDeltaEvent)other;
      return Equality.areEqual(this.itemId, that.itemId)
         && this.outputIndex == that.outputIndex
         && this.contentIndex == that.contentIndex
         && Equality.areEqual(this.delta, that.delta);
   }

   @Override
   public int hashCode() {
      // The int indexes are boxed into the array, so their Integer hashes take part.
      return java.util.Arrays.hashCode(new Object[]{this.itemId, this.outputIndex, this.contentIndex, this.delta});
   }

   @Override
   public String toString() {
      return "OutputTextDeltaEvent(" + "itemId=" + this.itemId + ", " + "outputIndex=" + this.outputIndex + ", " + "contentIndex=" + this.contentIndex + ", " + "delta=" + this.delta + ")";
   }
}
