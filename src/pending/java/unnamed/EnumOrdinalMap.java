/*
 * Builds, once at class load, a nine-entry int table that maps each source ordinal to a fixed
 * 1-based case number for switching over that enum.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] ordinalMap;
   
   static {
      // Maps each of the nine source ordinals to a 1-based case number
      int[] iArr1 = new int[9];
      System.arraycopy(HashRotate.ordinals, 0, iArr1, 0, 9);
      // The table takes its length from the copy, so it has nine entries. Entries 0, 1, 7 and 8
      // map to 1, 2, 8 and 9, entry 6 maps to 3, and entries 2 to 5 shift up to 4 to 7.
      int[] iArr2 = new int[iArr1.length];
      try {
         iArr2[0] = 1;
      } catch (NoSuchFieldError unused) {
      }
      try {
         iArr2[1] = 2;
      } catch (NoSuchFieldError unused2) {
      }
      try {
         iArr2[6] = 3;
      } catch (NoSuchFieldError unused3) {
      }
      try {
         iArr2[2] = 4;
      } catch (NoSuchFieldError unused4) {
      }
      try {
         iArr2[3] = 5;
      } catch (NoSuchFieldError unused5) {
      }
      try {
         iArr2[4] = 6;
      } catch (NoSuchFieldError unused6) {
      }
      try {
         iArr2[5] = 7;
      } catch (NoSuchFieldError unused7) {
      }
      try {
         iArr2[7] = 8;
      } catch (NoSuchFieldError unused8) {
      }
      try {
         iArr2[8] = 9;
      } catch (NoSuchFieldError unused9) {
      }
      ordinalMap = iArr2;
   }
}
