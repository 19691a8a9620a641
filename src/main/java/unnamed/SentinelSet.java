/*
 * Twelve distinct instances of a class that declares no state and no equality of its own, so they
 * can only be told apart by reference.
 */
package unnamed;

public final class SentinelSet {

    /**
     * Each constant is a separate object, so == and the inherited equals both separate any two of
     * them.
     */
    public static final SentinelSet Sentinel1 = new SentinelSet();
    public static final SentinelSet Sentinel2 = new SentinelSet();
    public static final SentinelSet Sentinel3 = new SentinelSet();
    public static final SentinelSet Sentinel4 = new SentinelSet();
    public static final SentinelSet Sentinel5 = new SentinelSet();
    public static final SentinelSet Sentinel6 = new SentinelSet();
    public static final SentinelSet Sentinel7 = new SentinelSet();
    public static final SentinelSet Sentinel8 = new SentinelSet();
    public static final SentinelSet Sentinel9 = new SentinelSet();
    public static final SentinelSet Sentinel10 = new SentinelSet();
    public static final SentinelSet Sentinel11 = new SentinelSet();
    public static final SentinelSet Sentinel12 = new SentinelSet();
}
