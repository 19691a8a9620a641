/*
 * Reduces a scroll state for each incoming event. A reset, or a user scroll that cannot scroll
 * forward, gives DefaultState. Pass-through and ignored events keep the current state. A
 * forward-capable scroll moves to an AnchoredState when it carries an anchor and otherwise keeps
 * the state. stateFlow is built once from a kind token and the reducer function.
 */
package unnamed;

public abstract class StateReducer {
    public static final MultiHolder stateFlow;

    public static final ReducerState reduce(ReducerState state, ReducerEvent event) {
        state.getClass();
        if (!event.equals(ResetEvent.instance)) {
            // Both no-op events return the incoming state object unchanged.
            if (event.equals(PassThroughEvent.instance) || event.equals(IgnoredEvent.instance)) {
                return state;
            }
            if (!(event instanceof UserScrolled)) {
                // Any event type not handled above goes to noBranchMatched.
                Assertions.noBranchMatched();
                return null;
            }
            UserScrolled userScrolled = (UserScrolled) event;
            // A scroll that cannot move forward falls through to the DefaultState return below.
            if (userScrolled.canScrollForward) {
                // Without an anchor the current state is kept.
                ScrollAnchor anchor = userScrolled.anchor;
                if (anchor != null) {
                    state = new AnchoredState(anchor);
                }
                return state;
            }
        }
        return DefaultState.instance;
    }

    static {
        stateFlow = ChatUtilsKt.createFlowBuilder(new KindToken(6, (byte) 0), StateReducerFunction.instance);
    }
}
