/*
 * Carries one streamed piece of a function call as a serializable value with value equality,
 * hashing and printing over both fields. Both fields are optional, so the mask constructor never
 * rejects input, and either field may end up null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A fragment of a streamed tool call's function: its name (first fragment) and a piece of the arguments text.
 */
@Serializable
public final class FunctionDelta {
   public final String name;
   public final String arguments;

   public FunctionDelta(String name, String arguments) {
      this.name = name;
      this.arguments = arguments;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public FunctionDelta(int seen, String name, String arguments) {
      // Example: seen = 2 gives a null name and keeps arguments; seen = 0 gives an object with
      // both fields null.
      this.name = (seen & 1) == 0 ? null : name;
      this.arguments = (seen & 2) == 0 ? null : arguments;
   }

   public static KSerializer<FunctionDelta> serializer() {
      return (KSerializer)FunctionDeltaSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionDelta)) {
         return false;
      }
      FunctionDelta that = (FunctionDelta)other;
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.arguments, that.arguments);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode runs over the same fields that equals compares, so equal deltas hash
      // alike; null fields hash as 0.
      return java.util.Arrays.hashCode(new Object[]{this.name, this.arguments});
   }

   @Override
   public String toString() {
      return "FunctionDelta(" + "name=" + this.name + ", " + "arguments=" + this.arguments + ")";
   }
}
