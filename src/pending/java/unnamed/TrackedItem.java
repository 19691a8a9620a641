/*
 * Mutable BaseAction subclass holding an ItemPayload and an enabled flag.
 */
package unnamed;

public final class TrackedItem extends BaseAction {
    public ItemPayload payload;
    public boolean enabled;
}
