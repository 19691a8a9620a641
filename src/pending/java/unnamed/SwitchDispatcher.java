/*
 * Function object whose behaviour is chosen by caseId, set when it is built. Case0 to Case18 are
 * shared instances with arity 1 for ids 0 to 18. The one-argument constructors give ids 23 and 24,
 * and the two-argument constructor can give any id. transform casts its input to the type that
 * branch expects, so a wrong input throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import java.util.List;

public final class SwitchDispatcher extends IntValueBase implements ValueTransform {

    public final int caseId;

    /**
     * Always builds the default branch, id 24, and does not store the holder.
     */
    public SwitchDispatcher(ValueHolder3 holder) {
        super(1);
        this.caseId = 24;
    }

    /**
     * Preset instances for ids 0 to 18, so those cases can be shared instead of allocated for each
     * use.
     */
    public static final SwitchDispatcher Case0 = new SwitchDispatcher(1, 0);
    public static final SwitchDispatcher Case1 = new SwitchDispatcher(1, 1);
    public static final SwitchDispatcher Case2 = new SwitchDispatcher(1, 2);
    public static final SwitchDispatcher Case3 = new SwitchDispatcher(1, 3);
    public static final SwitchDispatcher Case4 = new SwitchDispatcher(1, 4);
    public static final SwitchDispatcher Case5 = new SwitchDispatcher(1, 5);
    public static final SwitchDispatcher Case6 = new SwitchDispatcher(1, 6);
    public static final SwitchDispatcher Case7 = new SwitchDispatcher(1, 7);
    public static final SwitchDispatcher Case8 = new SwitchDispatcher(1, 8);
    public static final SwitchDispatcher Case9 = new SwitchDispatcher(1, 9);
    public static final SwitchDispatcher Case10 = new SwitchDispatcher(1, 10);
    public static final SwitchDispatcher Case11 = new SwitchDispatcher(1, 11);
    public static final SwitchDispatcher Case12 = new SwitchDispatcher(1, 12);
    public static final SwitchDispatcher Case13 = new SwitchDispatcher(1, 13);
    public static final SwitchDispatcher Case14 = new SwitchDispatcher(1, 14);
    public static final SwitchDispatcher Case15 = new SwitchDispatcher(1, 15);
    public static final SwitchDispatcher Case16 = new SwitchDispatcher(1, 16);
    public static final SwitchDispatcher Case17 = new SwitchDispatcher(1, 17);
    public static final SwitchDispatcher Case18 = new SwitchDispatcher(1, 18);

    /**
     * Always builds id 23, the focus-state branch, whatever i is.
     */
    public SwitchDispatcher(int i) {
        super(1);
        this.caseId = 23;
    }

    /**
     * The only constructor that can reach ids 19 to 22, since no preset instance covers them.
     */
    public SwitchDispatcher(int i, int i1) {
        super(i);
        this.caseId = i1;
    }

    @Override
    public final Object transform(Object input) {
        switch (caseId) {
            case 0: {
                // Case 0 disposes the job's handle only if one is set. A null handle is skipped.
                ActiveJob job = (ActiveJob) input;
                DisposableHandle handle = job.handle;
                if (handle != null) {
                    ((DisposableHandleImpl) handle).dispose();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 updates the job with true only while it is valid. Any Throwable is passed
                // to the node's handleFailure.
                ActiveJob job = (ActiveJob) input;
                CacheKey2 source = job.node;
                try {
                    if (job.isValid()) {
                        job.update(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    source.handleFailure(e);
                    throw null;
                }
            }
            case 2: {
                // Case 2 refreshes the host only when the adapter is enabled.
                HostFlagAdapter adapter = (HostFlagAdapter) input;
                if (adapter.isEnabled()) {
                    adapter.host.refresh();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 and 4 are identical. Each requests a remeasure with false, and only for
                // an attached node.
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    source.requestRemeasure(false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    source.requestRemeasure(false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 and 6 are identical. Each requests a relayout with false, and only for
                // an attached node.
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    source.requestRelayout(false);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    source.requestRelayout(false);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 and 8 make the lookahead versions of the remeasure and relayout
                // requests, both passing false and 7.
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    CacheKey2.requestLookaheadRemeasure(source, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    CacheKey2.requestLookaheadRelayout(source, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 invalidates parent data for attached nodes only.
                CacheKey2 source = (CacheKey2) input;
                if (source.isAttached()) {
                    source.invalidateParentData();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10, 12, 15, 16, 17 and 18 only cast the input and return Unit. A
                // mismatched input type still throws.
                LayerProperties properties = (LayerProperties) input;
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 refreshes the attachment only while it is attached to a window.
                WindowAttachment attachment = (WindowAttachment) input;
                if (attachment.isAttachedToWindow()) {
                    attachment.refresh();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PlacementScope scope = (PlacementScope) input;
                return Unit.INSTANCE;
            }
            case 13: {
                // Case 13 returns the stored value, while case 14 calls the provider again on each
                // call.
                LazyValueHolder holder = (LazyValueHolder) input;
                return holder.value;
            }
            case 14: {
                LazyValueHolder holder2 = (LazyValueHolder) input;
                return holder2.provider.get();
            }
            case 15: {
                List list = (List) input;
                return Unit.INSTANCE;
            }
            case 16: {
                IntHolder2 holder3 = (IntHolder2) input;
                int value = holder3.value;
                return Unit.INSTANCE;
            }
            case 17: {
                List list = (List) input;
                return Unit.INSTANCE;
            }
            case 18: {
                IntHolder2 holder4 = (IntHolder2) input;
                int value2 = holder4.value;
                return Unit.INSTANCE;
            }
            case 19: {
                // Keeps the low 32 bits and clears the high half.
                IntSizeValue size = (IntSizeValue) input;
                // For example, packedValue 0x0000000500000003 becomes 0x0000000000000003. The mask
                // keeps a negative low half from spreading into the high bits.
                long bits = ((int) (size.packedValue & 0xFFFFFFFFL) & 0xFFFFFFFFL) | ((long) 0 << 32);
                return new IntSizeValue(bits);
            }
            case 20: {
                // Keeps the high 32 bits and clears the low half.
                IntSizeValue size2 = (IntSizeValue) input;
                long bits2 = size2.packedValue;
                // Masking after the arithmetic shift drops the copied sign bits. For example,
                // 0x0000000500000003 becomes 0x0000000500000000.
                long intVal = (bits2 >> 32) & 0xFFFFFFFFL;
                long bits3 = (intVal << 32) | (0 & 0xFFFFFFFFL);
                return new IntSizeValue(bits3);
            }
            case 21: {
                IntSizeValue size3 = (IntSizeValue) input;
                // Same result as case 19.
                long bits4 = ((int) (size3.packedValue & 0xFFFFFFFFL) & 0xFFFFFFFFL) | ((long) 0 << 32);
                return new IntSizeValue(bits4);
            }
            case 22: {
                IntSizeValue size4 = (IntSizeValue) input;
                long bits5 = size4.packedValue;
                // Same result as case 20.
                long intVal2 = (bits5 >> 32) & 0xFFFFFFFFL;
                long bits6 = (intVal2 << 32) | (0 & 0xFFFFFFFFL);
                return new IntSizeValue(bits6);
            }
            case 23: {
                FocusTargetState state = (FocusTargetState) input;
                // Case 23 returns the state computed by the FocusTargetState.
                return state.computeState();
            }
            default: {
                AttachableLayoutNode node = (AttachableLayoutNode) input;
                // The default branch, which covers id 24 and any other id, null-checks the node
                // and always returns true.
                node.getClass();
                return Boolean.TRUE;
            }
        }
    }
}
