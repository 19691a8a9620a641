package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Role of a message as the app and the Anthropic messages API name it.
 */
public enum MessageRole {
   USER,
   ASSISTANT,
   SYSTEM,
   TOOL;

   public static final Companion Companion = new Companion();
   /**
    * Wire names pair with values() by position, so reordering the constants or the name array
    * changes what each constant is written as.
    */
   public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
      () -> EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.Role", values(), new String[]{"user", "assistant", "system", "tool"}, new Annotation[values().length][]));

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
