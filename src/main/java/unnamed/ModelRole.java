package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Role of a Gemini content turn: the user's turn or the model's.
 */
public enum ModelRole {
   USER,
   MODEL;

   public static final Companion Companion = new Companion();
   /**
    * Built once on first use. Wire names pair with the constants by position ("user", "model"), so
    * reordering the constants swaps their wire names.
    */
   public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
      () -> EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.google.common.Role", values(), new String[]{"user", "model"}, new Annotation[values().length][]));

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
