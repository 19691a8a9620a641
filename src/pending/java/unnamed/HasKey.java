/*
 * Continuation3 subtype that also exposes a CoroutineContextKey through getKey.
 */
package unnamed;

public interface HasKey extends Continuation3 {
    CoroutineContextKey getKey();
}
