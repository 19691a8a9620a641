/*
 * Holds one shared SingletonBase instance with no state of its own.
 */
package unnamed;

public final class SharedInstanceHolder extends SingletonBase {
   public static final SharedInstanceHolder SHARED_INSTANCE = new SharedInstanceHolder();
}
