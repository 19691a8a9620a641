/*
 * Stateless static helpers for int arithmetic, string building, resource shutdown, argument checks
 * and SVG unit lookup, so calls can come in any order. The string helpers put the prefix first in
 * the output, wherever it sits in the parameter list. Most start from new StringBuilder(first
 * string argument), so a null there throws NullPointerException, while null later parts are
 * appended as "null". The append* helpers write into the caller's builder and return its full
 * contents, including earlier text.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class GeneralUtil {


   /**
    * Plain int addition, so an overflowing total wraps: Integer.MAX_VALUE + 1 + 0 + 0 gives
    * Integer.MIN_VALUE.
    */
   public static int sumFour(int a, int b, int c, int d) {
      return a + b + c + d;
   }

   // Rotates the sum of the first three values left by shift bits, then adds addend.
   public static int rotateSum(int a, int b, int c, int shift, int addend) {
      int sum = a + b + c;
      // Subtraction binds tighter than the shift, so this is sum >>> (32 - shift). With a=1, b=2,
      // c=3, shift=4, addend=10: sum 6, 6 << 4 = 96, 6 >>> 28 = 0, result 106. A shift of 0 yields
      // sum + addend, because Java masks a shift of 32 down to 0.
      return (sum >>> 32 - shift | sum << shift) + addend;
   }

   public static Dimension createDimension(String text) {
      // The caller gets whatever normalize() returns, not necessarily the freshly constructed
      // Dimension.
      return new Dimension(text).normalize();
   }

   public static String concatWithInts(int first, int second, String prefix, String separator) {
      // Example: (3, 4, "size=", "x") yields "size=3x4".
      return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
   }

   public static String withInts(int first, int second, String prefix, String separator) {
      return concatWithInts(first, second, prefix, separator);
   }

   public static String withInt(int value, String prefix) {
      return concatIntSuffix(value, prefix);
   }

   public static String concatIntSuffix(int value, String prefix) {
      // Example: (7, "n=") yields "n=7".
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concatLongStrings(long value, String prefix, String suffix) {
      // Example: (5L, "[", "]") yields "[5]".
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
      // Appends after what the builder already holds: a builder holding "x", with value 5 and
      // suffix "s", returns "x5s" and keeps that text.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concatStringLong(String prefix, long value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concatTwo(String first, String second) {
      return new StringBuilder(first).append(second).toString();
   }

   public static String concatThree(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   public static String concatFour(String first, String second, String third, String fourth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).toString();
   }

   public static String concatFive(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   public static String concat(String first, String second, String third, String fourth, String fifth) {
      return concatFive(first, second, third, fourth, fifth);
   }

   public static String concat(String first, String second, String third, String fourth) {
      return concatFour(first, second, third, fourth);
   }

   public static String appendBoolAndString(String suffix, StringBuilder builder, boolean flag) {
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStringAndChar(StringBuilder builder, String text, char ch) {
      builder.append(text);
      builder.append(ch);
      return builder.toString();
   }

   public static StringBuilder buildIntStrings(int first, int second, String prefix, String separator, String suffix) {
      // Returns the builder rather than a String so callers can keep appending; (1, 2, "(", ",",
      // ")") builds "(1,2)".
      return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
   }

   public static StringBuilder buildLongStrings(long value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder buildStringIntString(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder buildPair(String first, String second) {
      // Starts from an empty builder, so unlike buildTriple a null first string is written as
      // "null" instead of throwing.
      return new StringBuilder().append(first).append(second);
   }

   public static StringBuilder buildTriple(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third);
   }

   public static void appendFormattedLong(long value, String suffix, StringBuilder builder) {
      // The cast selects append(Object), which writes "null" if the formatter returns null.
      builder.append((Object)ColorUtils2.toDisplayString(value));
      builder.append(suffix);
   }

   // Executors are shut down and awaited like ExecutorService.close(), restoring the interrupt flag afterwards.
   public static void closeQuietly(Closeable2 resource) throws Exception {
      // AutoCloseable resources are closed directly and never reach the executor branch.
      if (resource instanceof AutoCloseable) {
         resource.close();
      } else if ((Object)resource instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)(Object)resource;
         // The shared common pool is skipped entirely, neither shut down nor awaited.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;
               while (!terminated) {
                  try {
                     // Waits in one-day slices; the loop ends only once termination is observed,
                     // so an interrupt does not break out.
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     // Only the first interrupt escalates to shutdownNow; later interrupts just
                     // resume waiting.
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else {
         // Any other resource type goes to the unsupported-resource failure path.
         ResourceChecks.failUnsupportedResource();
      }
   }

   public static void checkNotNullAndWarn(Object value) {
      if (value != null) {
         // Only a non-null value triggers the report; null returns with no action.
         ValueChecks.failUnexpectedValue();
      }
   }

   public static void requireNonNulls(String first, String second, String third, String fourth, String fifth) {
      // getClass() dereferences each argument in parameter order, so the first null raises
      // NullPointerException and later arguments go unchecked.
      first.getClass();
      second.getClass();
      third.getClass();
      fourth.getClass();
      fifth.getClass();
   }

   // Maps an SVG unit name to its code (1-9); 0 after reporting an unknown or null name.
   public static int getInput(String name) {
      if (name != null) {
         // Matching is exact and case-sensitive, so "PX" or " px" falls to the unknown branch; for
         // example, "cm" returns 5.
         if (name.equals("px")) {
            return 1;
         } else if (name.equals("em")) {
            return 2;
         } else if (name.equals("ex")) {
            return 3;
         } else if (name.equals("in")) {
            return 4;
         } else if (name.equals("cm")) {
            return 5;
         } else if (name.equals("mm")) {
            return 6;
         } else if (name.equals("pt")) {
            return 7;
         } else if (name.equals("pc")) {
            return 8;
         } else if (name.equals("percent")) {
            return 9;
         } else {
            ErrorHandling.throwIllegalArgumentMessage("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
            // This 0 is returned only if throwIllegalArgumentMessage returns normally.
            return 0;
         }
      } else {
         ArgumentCheck.failNullArgument("Name is null");
         return 0;
      }
   }

    /** prefix + value + suffix (the toString form of a one-field value class). */
    public static String wrap(long value, String prefix, String suffix) {
        // String concatenation writes a null prefix or suffix as "null" rather than throwing,
        // unlike the StringBuilder(prefix) helpers above.
        return prefix + value + suffix;
    }
}
