package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The role of an MCP prompt message (io.modelcontextprotocol.kotlin.sdk.types.Role), written as
 * "user" or "assistant".
 */
public enum PromptRole {
   USER,
   ASSISTANT;

   public static final Companion Companion = new Companion();
   public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
      () -> EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Role", values(), new String[]{"user", "assistant"}, new Annotation[values().length][]));

   /** Hands out the enum's serializer. */
   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)cachedSerializer.getValue();
      }
   }
}
