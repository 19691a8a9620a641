/*
 * checkDebugState reports an illegal state when an attached node has a local value for the shared
 * checker key. Nodes that are not attached return without reading any value.
 */
package unnamed;

public abstract class DebugChecks {
    public static final OffsetAligner checker = new OffsetAligner(new SerializerProvider8(27));

    public static final void checkDebugState(LocalValueNode localValueNode) {
        ModifierNode modifierNode = ((NodeDelegate) localValueNode).node;
        if (!modifierNode.isAttached) {
            return;
        }
        if (localValueNode.readLocal(checker) != null) {
            Assertions.reportIllegalState();
        }
    }
}
