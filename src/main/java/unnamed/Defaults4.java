/*
 * Holds a single shared Deduplicator, built with 18, in a static field.
 */
package unnamed;

public final class Defaults4 {

    public static final Deduplicator defaultLock = new Deduplicator(18);

}
