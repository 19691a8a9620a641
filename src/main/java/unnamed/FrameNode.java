package unnamed;

import java.util.function.ToIntFunction;

/** Sort key of selector tests: their cost, so cheaper tests run first. */
public final class FrameNode implements ToIntFunction {
    @Override
    public final int applyAsInt(Object node) {
        // The node must be a ChildNode; any other object throws ClassCastException.
        return ((ChildNode) node).cost();
    }
}
