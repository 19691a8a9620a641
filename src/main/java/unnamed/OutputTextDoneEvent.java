/*
 * Carries the full text of one content part, keyed by item id and the output and content indexes,
 * as the final counterpart of the delta events. The mask constructor requires all four elements,
 * and the reordering constructor forwards into it. ResponseCollector has no branch for this type,
 * so its text is not added to the collected answer; only the deltas are.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A Responses stream event carrying the whole output text of one content part.
 */
@Serializable
public final class OutputTextDoneEvent extends StreamEvent {
   public final String itemId;
   public final int outputIndex;
   public final int contentIndex;
   public final String text;

   public OutputTextDoneEvent(String itemId, int outputIndex, int contentIndex, String text) {
      this.itemId = itemId;
      this.outputIndex = outputIndex;
      this.contentIndex = contentIndex;
      this.text = text;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OutputTextDoneEvent(int seen, String itemId, int outputIndex, int contentIndex, String text) {
      // All of bits 0 to 3 must be set. seen = 13 (contentIndex missing) goes to
      // SerialErrors.throwMissingField with the descriptor of OutputTextDoneSerializer.
      if ((seen & 15) != 15) {
         SerialErrors.throwMissingField(seen, 15, OutputTextDoneSerializer.INSTANCE.getDescriptor());
      }
      this.itemId = itemId;
      this.outputIndex = outputIndex;
      this.contentIndex = contentIndex;
      this.text = text;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public OutputTextDoneEvent(int seen, int outputIndex, int contentIndex, String itemId, String text) {
      // Only the argument order differs; the check and the assignments happen in the mask
      // constructor.
      this(seen, itemId, outputIndex, contentIndex, text);
   }

   public static KSerializer<OutputTextDoneEvent> serializer() {
      return (KSerializer)OutputTextDoneSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutputTextDoneEvent)) {
         return false;
      }
      OutputTextDoneEvent that = (OutputTextDoneEvent)other;
      return Equality.areEqual(this.itemId, that.itemId)
         && this.outputIndex == that.outputIndex
         && this.contentIndex == that.contentIndex
         && Equality.areEqual(this.text, that.text);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.itemId, this.outputIndex, this.contentIndex, this.text});
   }

   @Override
   public String toString() {
      return "OutputTextDoneEvent(" + "itemId=" + this.itemId + ", " + "outputIndex=" + this.outputIndex + ", " + "contentIndex=" + this.contentIndex + ", " + "text=" + this.text + ")";
   }
}
