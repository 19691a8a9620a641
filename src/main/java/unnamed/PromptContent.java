package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * The content block of an MCP prompt message (io.modelcontextprotocol.kotlin.sdk.types.PromptMessage
 * content: a "text", "image", "audio", "resource" or "resource_link" block), kept as the JSON object
 * the server sent, so a message read is written back with every field it had.
 */
public final class PromptContent {
   public final JsonObject block;

   public PromptContent(JsonObject block) {
      block.getClass();
      this.block = block;
   }

   public final boolean equals(Object o) {
      return this == o || (o instanceof PromptContent && this.block.equals(((PromptContent) o).block));
   }

   public final int hashCode() {
      return this.block.hashCode();
   }

   public final String toString() {
      return this.block.toString();
   }
}
