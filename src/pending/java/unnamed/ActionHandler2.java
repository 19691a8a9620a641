/*
 * Two-argument operation whose behaviour is picked by kind; all three branches work on the
 * attached slot state of a shared SubcomposeSlotsHolder. The default branch attaches a CacheStore
 * to the holder, reusing the one kept on the receiver node. Kind 0 stores a ParentContext into the
 * attached store, and kind 1 posts a SlotUpdate for it to the node; both read it through
 * requireAttachedState and so depend on an earlier attachment. Every branch returns
 * UnitValue.instance.
 */
package unnamed;

public final class ActionHandler2 extends IntValueBase implements BinaryOperation {
    public final int kind;
    public final SubcomposeSlotsHolder holder;

    public ActionHandler2(SubcomposeSlotsHolder subcomposeSlotsHolder, int kind) {
        super(2);
        this.kind = kind;
        this.holder = subcomposeSlotsHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (kind) {
            case 0: {
                CacheKey2 node = (CacheKey2) receiver;
                ParentContext parentContext = (ParentContext) value;
                holder.requireAttachedState().state = parentContext;
                return UnitValue.instance;
            }
            case 1: {
                CacheKey2 node = (CacheKey2) receiver;
                BinaryOperation binaryOperation = (BinaryOperation) value;
                CacheStore attached = holder.requireAttachedState();
                String key = attached.key;
                // The key is read from the store when the update is posted and travels inside the
                // SlotUpdate together with the operation.
                node.post(new SlotUpdate(attached, binaryOperation, key));
                return UnitValue.instance;
            }
            default: {
                CacheKey2 node = (CacheKey2) receiver;
                SubcomposeSlotsHolder subcomposeSlotsHolder = (SubcomposeSlotsHolder) value;
                SubcomposeStateHolder subcomposeStateHolder = holder.stateHolder;
                // reuse the node's slot state, creating it on first use
                CacheStore slots = node.slotsState;
                if (slots == null) {
                    slots = new CacheStore(node, subcomposeStateHolder);
                    node.slotsState = slots;
                }
                holder.attachedState = slots;
                // The store is cleared on every attach, even one that was just created.
                holder.requireAttachedState().clear();
                CacheStore requireAttachedState = holder.requireAttachedState();
                // A freshly created store already carries this state holder, so this block runs
                // only for a reused store bound to a different one. That store is rebound, updated
                // with false, and an update is requested on its owner key.
                if (requireAttachedState.holder != subcomposeStateHolder) {
                    requireAttachedState.holder = subcomposeStateHolder;
                    requireAttachedState.update(false);
                    CacheKey2.requestUpdate(requireAttachedState.ownerKey, false, 7);
                }
                return UnitValue.instance;
            }
        }
    }
}
