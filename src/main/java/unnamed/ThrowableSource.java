/*
 * Contract for objects that hand back a Throwable through getThrowable.
 */
package unnamed;

public interface ThrowableSource {
   Throwable getThrowable();
}
