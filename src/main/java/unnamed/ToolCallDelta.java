/*
 * Holds one streamed tool-call fragment for kotlinx.serialization. Every field is optional, so a
 * fragment can carry just an index and a slice of its function. equals, hashCode and toString all
 * cover the same four fields, so fragments that are equal also hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A fragment of one tool call in a streamed delta; fragments with the same index belong to one call.
 */
@Serializable
public final class ToolCallDelta {
   public final Integer index;
   public final String id;
   public final String type;
   public final FunctionDelta function;

   public ToolCallDelta(Integer index, String id, String type, FunctionDelta function) {
      this.index = index;
      this.id = id;
      this.type = type;
      this.function = function;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ToolCallDelta(int seen, Integer index, String id, String type, FunctionDelta function) {
      // Bits 0 to 3 map to index, id, type and function. For example, seen 5 (binary 0101) keeps
      // index and type and sets id and function to null, whatever values were passed.
      this.index = (seen & 1) == 0 ? null : index;
      this.id = (seen & 2) == 0 ? null : id;
      this.type = (seen & 4) == 0 ? null : type;
      this.function = (seen & 8) == 0 ? null : function;
   }

   public static KSerializer<ToolCallDelta> serializer() {
      // Returns the shared serializer instance through a raw cast.
      return (KSerializer)ToolCallDeltaSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToolCallDelta)) {
         return false;
      }
      ToolCallDelta that = (ToolCallDelta)other;
      return Equality.areEqual(this.index, that.index)
         && Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.type, that.type)
         && Equality.areEqual(this.function, that.function);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.index, this.id, this.type, this.function});
   }

   @Override
   public String toString() {
      return "ToolCallDelta(" + "index=" + this.index + ", " + "id=" + this.id + ", " + "type=" + this.type + ", " + "function=" + this.function + ")";
   }
}
