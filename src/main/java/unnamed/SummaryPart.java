/*
 * Holds one reasoning-summary part for kotlinx.serialization, with type required and text
 * optional. Equality and hashing cover both fields, and the int-taking constructors rebuild an
 * instance from what a decoder read.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One part of a reasoning summary in a Responses stream (type "summary_text" and its text).
 */
@Serializable
public final class SummaryPart {
   public final String type;
   public final String text;

   public SummaryPart(String type, String text) {
      this.type = type;
      this.text = text;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public SummaryPart(int seen, String type, String text) {
      // type is bit 0 and is required. A seen of 2, where only text was read, throws the
      // missing-field error, while a seen of 1 keeps type and sets text to null.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, SummaryPartSerializer.INSTANCE.getDescriptor());
      }
      this.type = type;
      this.text = (seen & 2) == 0 ? null : text;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public SummaryPart(String type, int seen, String text) {
      this(seen, type, text);
   }

   public static KSerializer<SummaryPart> serializer() {
      return (KSerializer)SummaryPartSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SummaryPart)) {
         return false;
      }
      SummaryPart that = (SummaryPart)other;
      return Equality.areEqual(this.type, that.type)
         && Equality.areEqual(this.text, that.text);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode counts a null element as 0, so a part without text still hashes.
      return java.util.Arrays.hashCode(new Object[]{this.type, this.text});
   }

   @Override
   public String toString() {
      return "SummaryPart(" + "type=" + this.type + ", " + "text=" + this.text + ")";
   }
}
