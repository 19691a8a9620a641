/*
 * Nine distinct shared instances of a ContextRepository subclass that adds no state or behaviour
 * of its own, so callers can tell them apart only by which reference they hold.
 */
package unnamed;

public final class Sentinel extends ContextRepository {
    public static final Sentinel first = new Sentinel();
    public static final Sentinel second = new Sentinel();
    public static final Sentinel third = new Sentinel();
    public static final Sentinel fourth = new Sentinel();
    public static final Sentinel fifth = new Sentinel();
    public static final Sentinel sixth = new Sentinel();
    public static final Sentinel seventh = new Sentinel();
    public static final Sentinel eighth = new Sentinel();
    public static final Sentinel ninth = new Sentinel();
}
