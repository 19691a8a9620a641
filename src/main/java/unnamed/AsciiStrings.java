/*
 * Static helpers that turn bytes into Latin-1 text and change the case of ASCII letters only,
 * leaving every other character as it is. The case helpers copy the string to a char array,
 * rewrite letters in place, and build a new string only when a letter changed, so unchanged or
 * empty input returns the same instance.
 */
package unnamed;

import java.security.AccessController;

public abstract class AsciiStrings {
    public static final int DEFAULT_FLAGS;

    static {
      DEFAULT_FLAGS = 0;
      // Any exception from the privileged action falls back to formatting %n, and a failure there
      // is swallowed too, so loading the class does not fail here.
      try {
         AccessController.doPrivileged(new LineSeparatorAction());
      } catch (Exception e) {
         try {
            String.format("%n");
         } catch (Exception ignored) {
         }
      }
   }

   public static String toLatin1String(byte[] bytes) {
      char[] chars = new char[bytes.length];

      for(int i = 0; i != bytes.length; i++) {
         // Masking with 255 keeps the byte unsigned: byte -1 becomes char 0xFF rather than 0xFFFF.
         chars[i] = (char)(bytes[i] & 255);
      }

      return new String(chars);
   }

   public static String toLowerAscii(String value) {
      char[] chars = value.toCharArray();
      boolean changed = false;

      boolean nextChanged;
      for(int index = 0; index != chars.length; changed = nextChanged) {
         int ch = chars[index];
         int current = index;
         nextChanged = changed;
         // Only 65..90 (A..Z) shift up by 32, so 'Q' (81) becomes 'q' (113).
         if (65 <= ch) {
            nextChanged = changed;
            current = index;
            if (90 >= ch) {
               chars[current] = (char)(ch + 32);
               nextChanged = true;
            }
         }

         index = current + 1;
      }

      if (changed) {
         value = new String(chars);
      }

      return value;
   }

   public static String toUpperAscii(String value) {
      char[] chars = value.toCharArray();
      boolean changed = false;

      boolean nextChanged;
      for(int index = 0; index != chars.length; changed = nextChanged) {
         int ch = chars[index];
         int current = index;
         nextChanged = changed;
         if (97 <= ch) {
            nextChanged = changed;
            current = index;
            if (122 >= ch) {
               // Maps 97..122 (a..z) down by 32, e.g. 'z' (122) to 'Z' (90).
               chars[current] = (char)(ch - 97 + 65);
               nextChanged = true;
            }
         }

         index = current + 1;
      }

      if (changed) {
         value = new String(chars);
      }

      return value;
   }
}
