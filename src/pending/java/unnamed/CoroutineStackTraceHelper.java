/*
 * Runs only a static initializer. It builds a synthetic stack frame named after FileUtils and
 * resolves two class names. Each lookup is wrapped in try/catch that turns a thrown error into a
 * Result failure, then replaces that failure with a fixed fallback string.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class CoroutineStackTraceHelper {

   public static final int VERSION = 0;

   static {
      Object canonicalName;
      Exception exception = new Exception();
      String simpleName = FileUtils.class.getSimpleName();


      StackTraceElement[] stackTrace = exception.getStackTrace();

      // Frame 0 of a new exception is this initializer itself, so the synthetic element takes its
      // file name and line number from there.
      StackTraceElement element = stackTrace[0];
      new StackTraceElement("_COROUTINE." + simpleName, "_", element.getFileName(), element.getLineNumber());

      // Fall back to the known class names when the lookup fails.
      String baseContinuationFallback = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
      try {
         canonicalName = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
      } catch (Throwable e) {
         canonicalName = new Failure(e);
      }

      // Only the Failure branch carries an exception, so a successful lookup keeps the canonical
      // name.
      if (Outcome.exceptionOrNull(canonicalName) != null) {
         canonicalName = baseContinuationFallback;

      }

      String baseContinuationName = (String)canonicalName;
      String stackTraceRecoveryFallback = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
      try {
         // The second name follows the same lookup-then-fallback steps as the first.
         canonicalName = CoroutineStackTraceHelper.class.getCanonicalName();
      } catch (Throwable e) {
         canonicalName = new Failure(e);
      }
      if (Outcome.exceptionOrNull(canonicalName) != null) {
         canonicalName = stackTraceRecoveryFallback;

      }

      String stackTraceRecoveryName = (String)canonicalName;

   }
}
