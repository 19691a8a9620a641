/*
 * Constant character lists: '-' and '.', hex letters a to f, and e, u, f, l; the static block runs
 * between the second and third assignments.
 */
package unnamed;

import java.util.List;

public abstract class UrlSafeChars {
   public static final List SAFE_PUNCTUATION = ArraysKt.listOf(new Character[]{'-', '.'});
   public static final List HEX_LETTERS_LOWER = ArraysKt.listOf(new Character[]{'a', 'b', 'c', 'd', 'e', 'f'});

   static {
      // the resulting list is not kept
      ArraysKt.singleton('_');
   }

   public static final List ESCAPE_LETTERS = ArraysKt.listOf(new Character[]{'e', 'u', 'f', 'l'});
}
