/*
 * A listener for pointer presses on a node, with default behaviour: reset and onCancel both run
 * execute, it reports neither enabled nor sticky, and its timeout is a shared packed constant.
 */
package unnamed;

public interface ActionListener extends NodeBehavior {
    void onPress(PointerEventData event, PointerSource source, long extent);

    void execute();

    @Override
    default void reset() {
        this.execute();
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isSticky() {
        return false;
    }

    default long getTimeout() {
        int flags = PackedZeroConstants.intValue;
        return PackedZeroConstants.packedValue;
    }

    default void onCancel() {
        this.execute();
    }
}
