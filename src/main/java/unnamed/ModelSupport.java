/*
 * Decides whether a model name is supported. Only ActionKind.OPENAI can qualify, and the part of
 * the trimmed, lowercased name after its last '/' must start with one of the listed prefixes.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class ModelSupport {
   public static final List SUPPORTED_MODELS = ListFactory.listOf(new String[]{"gpt-5.2", "gpt-5.3", "gpt-5.4"});

   /**
    * Both arguments must be non-null: the getClass calls throw NullPointerException otherwise.
    */
   public static boolean supportsModel(ActionKind kind, String model) {
      kind.getClass();
      model.getClass();
      if (kind == ActionKind.OPENAI) {
         String normalized = StringUtils.trim(model).toString();
         Locale locale = Locale.ROOT;
         String norm = normalized.toLowerCase(locale);
         norm.getClass();
         // When the name contains no '/', the whole normalized name is used. Example: "
         // Org/GPT-5.4-mini " becomes "gpt-5.4-mini", which starts with "gpt-5.4", so the result
         // is true.
         String ident = StringUtils.substringAfterLast('/', norm, norm);
         if (!StringUtils.isBlank(ident)) {
            List models = ModelSupport.SUPPORTED_MODELS;
            // An empty prefix list returns false without looping.
            if (models != null && models.isEmpty()) {
               return false;
            }
            for (Object next : models) {
               if (PrefixMatcher.startsWith(ident, (String)next, false)) {
                  return true;
               }
            }
         }

         return false;
      }
      return false;
   }
}
