/*
 * DelegateBase that owns its own LayoutEngine and forwards each layout call to it with the same
 * arguments.
 */
package unnamed;

public final class LayoutDelegate extends DelegateBase {
    public final LayoutEngine engine = new LayoutEngine();

    public final void layout(ValueChannel valueChannel, LayoutTarget target, LayoutOptions options, LayoutListener listener) {
        this.engine.layout(valueChannel, target, options, listener);
    }
}
