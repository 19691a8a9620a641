/*
 * BooleanValueNode implementation that only holds a CacheStore2 source.
 */
package unnamed;

public final class ModifierBinding implements BooleanValueNode {
    public final CacheStore2 source;

    public ModifierBinding(CacheStore2 source) {
        this.source = source;
    }
}
