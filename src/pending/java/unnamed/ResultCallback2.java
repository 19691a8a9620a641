/*
 * Callback contract taking an instance and a continuation and returning a result.
 */
package unnamed;

public interface ResultCallback2 {
   Object invoke(DefaultInstance instance, Continuation2 continuation);
}
