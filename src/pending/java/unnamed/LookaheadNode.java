/*
 * Modifier node that maps a rect payload into coordinates relative to its lookahead root. onAttach
 * sets the attached flag that findLookaheadTarget checks. process hands the node, target and rect
 * to a LookaheadBlock run through Objects2.withContext.
 */
package unnamed;

public final class LookaheadNode extends ModifierNode implements ExecutionHandler, AttachListener {
    public SearchSession layoutInfo;
    public boolean attached;

    @Override
    public final boolean isSkipping() {
        return false;
    }

    @Override
    public final void onAttach(AttachContext coordinates) {
        this.attached = true;
    }

    public static final Rect2 findLookaheadTarget(LookaheadNode node, ActiveJob toRect, Lookup rect) {
        // The inherited isAttached flag and this node's own attached flag must both be true. The
        // result is null otherwise, and also when the target's tail node is detached or the rect
        // has no Rect2 payload.
        if (node.isAttached && node.attached) {
            ActiveJob root = CoroutineLauncher.lookaheadRoot(node);
            if (!toRect.getTailNode().isAttached) {
                toRect = null;
            }
            if (toRect != null) {
                Rect2 packed = (Rect2) rect.getPayload();
                if (packed != null) {
                    // The payload is shifted by the target's position relative to the lookahead
                    // root, in packed form.
                    return packed.translatePacked(root.localPositionOf(toRect, false).toPacked());
                }
            }
        }
        return null;
    }

    @Override
    public final Object process(ActiveJob toRect, Lookup rect, AbstractDisposable continuation) {
        ResumableTask task = new ResumableTask(this, toRect, rect, 2);
        Object result = Objects2.withContext(new LookaheadBlock(this, toRect, rect, task, null, 0), continuation);
        // A suspension marker is passed straight back so the caller suspends; any other outcome
        // completes with Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
