/*
 * Carries a called function's name and its arguments as raw JSON text rather than a parsed object,
 * so whoever runs the call parses arguments itself. Both elements are required when decoding
 * through ChatCompletionFunctionSerializer.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The function of a tool call in a chat message: its name and the JSON text of its arguments.
 */
@Serializable
public final class ChatCompletionFunction {
   public final String name;
   public final String arguments;

   public ChatCompletionFunction(String name, String arguments) {
      this.name = name;
      this.arguments = arguments;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ChatCompletionFunction(int seen, String name, String arguments) {
      // Mask 3 covers bits 0 and 1, name and arguments, and both must be set. Example: seen = 1
      // (name only) gives 1 & 3 = 1, which is not 3, so decoding fails through SerialErrors and no
      // object is built.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, ChatCompletionFunctionSerializer.INSTANCE.getDescriptor());
      }
      this.name = name;
      this.arguments = arguments;
   }

   public static KSerializer<ChatCompletionFunction> serializer() {
      return (KSerializer)ChatCompletionFunctionSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCompletionFunction)) {
         return false;
      }
      ChatCompletionFunction that = (ChatCompletionFunction)other;
      // Arguments are compared as plain text, so the same JSON with different spacing or key order
      // is not equal.
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.arguments, that.arguments);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.name, this.arguments});
   }

   @Override
   public String toString() {
      return "ChatCompletionFunction(" + "name=" + this.name + ", " + "arguments=" + this.arguments + ")";
   }
}
