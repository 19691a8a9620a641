/*
 * Holds one shared ImeHelper as POOL, created once at class load.
 */
package unnamed;

public abstract class PoolHolder {
    public final static ImeHelper POOL = new ImeHelper(3);
}
