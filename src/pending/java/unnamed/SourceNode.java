/*
 * Node that invokes its source each time onUpdate runs; source must be assigned first, or onUpdate
 * throws NullPointerException.
 */
package unnamed;

public final class SourceNode extends NodeBase {
    public ValueSource source;

    @Override
    public final void onUpdate() {
        this.source.invoke();
    }

    public SourceNode(SharedUtils shared) {
        super(shared);
    }
}
