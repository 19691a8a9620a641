/*
 * A PrioritizedBase node whose priority is fixed at 1; the key and both references go unchanged to
 * the base.
 */
package unnamed;

public final class PriorityNode extends PrioritizedBase {
    public PriorityNode(String key, Reference reference, Reference parent) {
        super(key, reference, parent);
    }

    @Override
    public final int priority() {
        return 1;
    }
}
