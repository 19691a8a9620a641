/*
 * Counts the bytes a string needs in UTF-8 and throws on unpaired surrogates or on totals that
 * overflow int.
 */
package unnamed;

public abstract class Utf8Length {
   public static final Timeouts encoder = PlatformFlags.unsafeAvailable && PlatformFlags.littleEndianArch && !Jvm8Emulation.isOptimized() ? new Timeouts(1) : new Timeouts(0);

   public static int encodedUtf8Length(String string) {
      int length = string.length();
      int extra = 0;
      int index;
      for (index = 0; index < length && string.charAt(index) < '\u0080'; index++) {
      }

      int utf8Length = length;
      while (index < length) {
         char current = string.charAt(index);
         if (current < '\u0800') {
            // (127 - c) >>> 31 is 1 exactly when c > 127, adding one byte; for é (233), 127 - 233
            // = -106 gives 1, for 2 bytes in all.
            utf8Length += 127 - current >>> 31;
            index++;
            continue;
         }

         // From the first char at or above 0x800, this loop takes over to the end: such chars add
         // 2, and a valid surrogate pair adds 2 once and skips its second char, for 4 bytes in
         // all; "aé€" gives 1 + 2 + 3 = 6.
         int fullLength = string.length();
         for (; index < fullLength; index++) {
            char next = string.charAt(index);
            if (next < '\u0800') {
               extra += 127 - next >>> 31;
            } else {
               extra += 2;
               if ('\ud800' <= next && next <= '\udfff') {
                  if (Character.codePointAt(string, index) < 65536) {
                     throw new Utf8SurrogateException(index, fullLength);
                  }

                  index++;
               }
            }
         }

         utf8Length += extra;
         break;
      }

      // A total below the char count means int overflow, and the message adds 2^32 to report the
      // true size.
      if (utf8Length < length) {
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
      } else {
         return utf8Length;
      }
   }
}
