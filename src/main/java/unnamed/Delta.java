/*
 * Carries the incremental payload of one streamed choice. Every field is optional, so a chunk may
 * bring only a role, a text piece, a reasoning piece or tool call fragments. The decoder
 * constructor never throws, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The delta of one streamed choice: a piece of content or reasoning text and tool call fragments.
 */
@Serializable
public final class Delta {
   /**
    * Per-element serializers indexed like the fields: only toolCalls (index 4) has one, a list of
    * ToolCallDelta built lazily on first access, and the null slots belong to the string fields.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ToolCallDeltaSerializer.INSTANCE))};
   public final String role;
   public final String content;
   /**
    * reasoningContent and reasoning are separate elements (bits 2 and 3), so a chunk may set
    * either one, both or neither.
    */
   public final String reasoningContent;
   public final String reasoning;
   public final List<ToolCallDelta> toolCalls;

   public Delta(String role, String content, String reasoningContent, String reasoning, List toolCalls) {
      this.role = role;
      this.content = content;
      this.reasoningContent = reasoningContent;
      this.reasoning = reasoning;
      this.toolCalls = toolCalls;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public Delta(int seen, String role, String content, String reasoningContent, String reasoning, List toolCalls) {
      // Example: seen 18 (bits 1 and 4) keeps content and toolCalls and leaves role,
      // reasoningContent and reasoning null.
      this.role = (seen & 1) == 0 ? null : role;
      this.content = (seen & 2) == 0 ? null : content;
      this.reasoningContent = (seen & 4) == 0 ? null : reasoningContent;
      this.reasoning = (seen & 8) == 0 ? null : reasoning;
      this.toolCalls = (seen & 16) == 0 ? null : toolCalls;
   }

   public static KSerializer<Delta> serializer() {
      return (KSerializer)DeltaSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Delta)) {
         return false;
      }
      Delta that = (Delta)other;
      return Equality.areEqual(this.role, that.role)
         && Equality.areEqual(this.content, that.content)
         && Equality.areEqual(this.reasoningContent, that.reasoningContent)
         && Equality.areEqual(this.reasoning, that.reasoning)
         && Equality.areEqual(this.toolCalls, that.toolCalls);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.role, this.content, this.reasoningContent, this.reasoning, this.toolCalls});
   }

   @Override
   public String toString() {
      return "Delta(" + "role=" + this.role + ", " + "content=" + this.content + ", " + "reasoningContent=" + this.reasoningContent + ", " + "reasoning=" + this.reasoning + ", " + "toolCalls=" + this.toolCalls + ")";
   }
}
