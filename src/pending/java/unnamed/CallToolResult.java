/*
 * Serializable value with a required content list and optional isError, structuredContent and meta
 * fields. The decoding constructor receives a bitmask of the fields it saw: bit 1 for content, 2
 * for isError, 4 for structuredContent and 8 for meta. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

/** The result of a tool call. */
@Serializable2
public final class CallToolResult implements ToolResult {
   public static final StoredEventCompanion Companion = new StoredEventCompanion();
   public static final LazyValue[] childSerializers;
   public final List content;
   public final Boolean isError;
   public final JsonObject structuredContent;
   public final JsonObject meta;

   static {
      // Only content has a child serializer. It is built lazily in publication mode, where more
      // than one thread may compute it and one result is kept; the null slots belong to the other
      // three fields.
      SerializerLambda contentSerializer = new SerializerLambda(25);
      childSerializers = new LazyValue[]{LazyUtils.lazy(LazyMode.PUBLICATION, contentSerializer), null, null, null};
   }

   public CallToolResult(int seenMask, List content, Boolean isError, JsonObject structuredContent, JsonObject meta) {
      // content is required; the other fields default to null when absent
      if (1 != (seenMask & 1)) {
         // If missingFieldError returns, throw null raises a NullPointerException, so construction
         // never finishes without content.
         Parser.missingFieldError(seenMask, 1, CallToolResultSerializer.INSTANCE.descriptor());
         throw null;
      }
      this.content = content;
      // For example, seenMask 5 (bits 1 and 4) keeps content and structuredContent and leaves
      // isError and meta null.
      if ((seenMask & 2) == 0) {
         this.isError = null;
      } else {
         this.isError = isError;
      }
      if ((seenMask & 4) == 0) {
         this.structuredContent = null;
      } else {
         this.structuredContent = structuredContent;
      }
      if ((seenMask & 8) == 0) {
         this.meta = null;
         return;
      }
      this.meta = meta;
   }

   @Override
   public final String toString() {
      return "CallToolResult(content=" + this.content + ", isError=" + this.isError + ", structuredContent=" + this.structuredContent + ", meta=" + this.meta + ")";
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain in which null fields add 0; for example, a content hash of 1 with
      // every other field null gives ((1*31)*31)*31 = 29791.
      int result = this.content.hashCode() * 31;
      Boolean error = this.isError;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      JsonObject structured = this.structuredContent;
      result = (result + (structured == null ? 0 : structured.hashCode())) * 31;
      JsonObject metaValue = this.meta;
      return result + (metaValue != null ? metaValue.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallToolResult)) {
         return false;
      } else {
         CallToolResult result = (CallToolResult) other;
         if (!FlowUtils.areEqual(this.content, result.content)) {
            return false;
         } else if (!FlowUtils.areEqual(this.isError, result.isError)) {
            return false;
         } else if (!FlowUtils.areEqual(this.structuredContent, result.structuredContent)) {
            return false;
         } else {
            return FlowUtils.areEqual(this.meta, result.meta);
         }
      }
   }
}
