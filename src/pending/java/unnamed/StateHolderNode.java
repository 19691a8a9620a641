/*
 * Node that holds a callback and a MutableState and delegates pointer input to a handler built
 * around itself. setState writes the given holder into that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolderNode extends BaseNode implements ContextReaderNode, PointerInputNode {

    public NodeCallback dataSource;

    public final MutableState stateHolder;

    public StateHolderNode(NodeCallback initializer) {
        this.dataSource = initializer;
        SnapshotPolicy identitySnapshot = SnapshotPolicy.INSTANCE;
        // The state starts out null and stays that way until setState is first called.
        this.stateHolder = new MutableState(null, identitySnapshot);
        delegate(Handlers.create(new SwitchingPointerHandler(7, this)));
    }

    @Override
    public final void setState(Holder state) {
        stateHolder.setValue(state);
    }

}
