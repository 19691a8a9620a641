/*
 * Declares nine Slot instances as public constants; Slot has no fields and no equals override, so
 * the constants differ from one another only by identity.
 */
package unnamed;

public final class Slot {
    public static final Slot ALPHA = new Slot();
    public static final Slot BETA = new Slot();
    public static final Slot GAMMA = new Slot();
    public static final Slot DELTA = new Slot();
    public static final Slot EPSILON = new Slot();
    public static final Slot ZETA = new Slot();
    public static final Slot ETA = new Slot();
    public static final Slot THETA = new Slot();
    public static final Slot IOTA = new Slot();
}
