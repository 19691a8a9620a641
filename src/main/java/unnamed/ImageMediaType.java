package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Media type of an inline (base64) image sent to the Anthropic messages API.
 */
public enum ImageMediaType {
   JPEG,
   PNG,
   GIF,
   WEBP;

   public static final Companion Companion = new Companion();
   /**
    * Constants are paired with names by position, for example JPEG with "image/jpeg" and WEBP with
    * "image/webp". Reordering either list changes the names written. The serializer is built on
    * first use.
    */
   public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
      () -> EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.MediaType", values(), new String[]{"image/jpeg", "image/png", "image/gif", "image/webp"}, new Annotation[values().length][]));

   public static KSerializer serializer() {
      return (KSerializer)cachedSerializer.getValue();
   }

   /** Hands out the enum's serializer, which writes each constant under its MIME name. */
   public static final class Companion {
      /**
       * Returns the same cached serializer as the static serializer().
       */
      public final KSerializer serializer() {
         return (KSerializer)cachedSerializer.getValue();
      }
   }
}
