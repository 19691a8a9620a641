/*
 * An IllegalArgumentException whose stack trace leaves out every frame from the Animations class.
 * The filtering runs in fillInStackTrace, which Throwable's constructor calls, so each new
 * instance is already trimmed.
 */
package unnamed;

import java.util.ArrayList;

public final class FilteredStackTraceException extends IllegalArgumentException {
   public static final String FILTERED_CLASS_NAME = Animations.class.getName();

   public FilteredStackTraceException(String message) {
       super(message);
   }

    // drops the frames of FILTERED_CLASS_NAME from the recorded trace
    public synchronized Throwable fillInStackTrace() {
        // The superclass call must come first to capture the frames filtered below.
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = this.getStackTrace();
        ArrayList list = new ArrayList();
        StackTraceElement[] elements = stackTrace;
        int count = stackTrace.length;
        for (int i = 0; i < count; ++i) {
            StackTraceElement element = elements[i];
            // Matching is on the exact class name, so frames of nested classes such as
            // Animations$Inner stay.
            if (!element.getClassName().equals(FILTERED_CLASS_NAME)) {
                list.add(element);
            }
        }

        Object[] filtered = list.toArray(new StackTraceElement[0]);
        this.setStackTrace((StackTraceElement[]) filtered);
        return (Throwable) this;
    }
}
