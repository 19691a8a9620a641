/*
 * Normalizes free text and keeps two fixed keyword sets, one of nineteen entries and one of ten.
 * Each set mixes escaped non-Latin entries with lower-case English words.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class KeywordFilter {
   public static final Set<String> emojiKeywords;
   public static final Set<String> stickerKeywords;

   /**
    * Applies StringOps.trim, then lowercases with Locale.ROOT so the result does not depend on the
    * device locale; for example "HELLO" becomes "hello", which is in emojiKeywords.
    */
   public static final String normalize(String text) {
      String trimmed = StringOps.trim(text).toString();
      Locale locale = Locale.ROOT;
      String lowered = trimmed.toLowerCase(locale);
      return lowered;
   }

   static {
      // Entries are stored exactly as written and the English ones are all lower case, so only
      // lower-case text such as normalize returns can match them.
      Set keywords = ArrayOps.toSet(new String[]{"\u8868\u60c5", "\u8868\u60c5\u5305", "\u8d34\u7eb8", "\u6d4b\u8bd5", "\u968f\u4fbf", "\u4efb\u610f", "\u4f60\u597d", "\u55e8", "emoji", "emojis", "hello", "hi", "random", "sticker", "stickers", "test", "try", "reaction", "reactions"});
      emojiKeywords = keywords;
      keywords = ArrayOps.toSet(new String[]{"\u8868\u60c5", "\u8d34\u7eb8", "\u8bd5\u8bd5", "\u8bd5\u4e00\u4e0b", "\u8bd5\u8bd5\u770b", "\u5c1d\u8bd5", "\u770b\u770b", "\u770b\u4e00\u4e0b", "\u968f\u4fbf", "\u4efb\u610f"});
      stickerKeywords = keywords;
   }
}
