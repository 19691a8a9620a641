/*
 * Logging contract with per-level enabled checks, plain and marker-taking log calls, and a logger
 * name. The one default method turns a numeric level into a call to the matching isXxxEnabled
 * check, so implementers only provide the per-level methods.
 */
package unnamed;

public interface Logger3 {
   default boolean isLevelEnabled(int level) {
      // Maps the level (1 = error ... 5 = trace) to its numeric priority.
      int priority;
      // Worked case: level 3 gives priority 20, which later calls isInfoEnabled. A level outside
      // 1..5, such as 0 or 6, ends in the thrown exception instead.
      if (level != 1) {
         if (level != 2) {
            if (level != 3) {
               if (level != 4) {
                  if (level != 5) {
                     throw null;
                  }
                  priority = 0;
               } else {
                  priority = 10;
               }
            } else {
               priority = 20;
            }
         } else {
            priority = 30;
         }
      } else {
         priority = 40;
      }
      // The second dispatch maps priority to a check: 0 trace, 10 debug, 20 info, 30 warn, 40
      // error. The answer therefore depends only on the implementation's per-level flag.
      if (priority != 0) {
         if (priority != 10) {
            if (priority != 20) {
               if (priority != 30) {
                  if (priority == 40) {
                     return isErrorEnabled();
                  }
                  Assertions.failWithValue(level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? "null" : "TRACE" : "DEBUG" : "INFO" : "WARN"
                        : "ERROR", "Level [", "] not recognized.");
                  return false;
               }
               return isWarnEnabled();
            }
            return isInfoEnabled();
         }
         return isDebugEnabled();
      }
      return isTraceEnabled();
   }

   boolean isWarnEnabled();

   boolean isDebugEnabled();

   void logWarnWithMarker(SerializableContract marker, String message, Throwable throwable);

   void logError(String message, Throwable exception);

   void logTrace(String message);

   void logDebug(String message);

   String getName();

   boolean isDebugEnabledFor(SerializableContract marker);

   void logInfoWithMarker(SerializableContract marker, String message, Throwable t);

   void logWarn(String message);

   boolean isErrorEnabled();

   void logErrorWithMarker(SerializableContract marker, String message, Throwable t);

   boolean isInfoEnabled();

   boolean isErrorEnabledFor(SerializableContract marker);

   boolean isInfoEnabledFor(SerializableContract marker);

   boolean isTraceEnabled();

   void logTraceWithMarker(SerializableContract marker, String message, Throwable t);

   boolean isTraceEnabledFor(SerializableContract marker);

   void logDebugWithMarker(SerializableContract marker, String message, Throwable t);

   boolean isWarnEnabledFor(SerializableContract marker);
}
