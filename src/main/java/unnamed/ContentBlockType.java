package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Type of an Anthropic content block (content_block_start) or of its delta (content_block_delta).
 */
public enum ContentBlockType {
   /**
    * Constant order must match the wire-name array below. Each constant is written as the name at
    * its position.
    */
   TEXT,
   TEXT_DELTA,
   THINKING,
   THINKING_DELTA,
   TOOL_USE,
   INPUT_JSON_DELTA,
   SIGNATURE,
   SIGNATURE_DELTA;

   public static final Companion Companion = new Companion();
   /**
    * Built on first use, then cached. Example: THINKING_DELTA is written and read as
    * "thinking_delta". An unknown wire name fails to decode.
    */
   public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
      () -> EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.response.ContentBlockType", values(),
         new String[]{"text", "text_delta", "thinking", "thinking_delta", "tool_use", "input_json_delta", "signature", "signature_delta"},
         new Annotation[values().length][]));

   public static KSerializer serializer() {
      return (KSerializer)cachedSerializer.getValue();
   }

   /** Hands out the enum's serializer, which writes each constant under its wire name. */
   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)cachedSerializer.getValue();
      }
   }
}
