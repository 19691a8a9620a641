/*
 * Adapts one function object taken from ComposeUiNode.Companion to the many node-step interfaces
 * the layout code declares, by holding it untyped and casting it on each call. The shared
 * instances below wrap the companion's constructor, setters and deactivation check once, at class
 * load. invoke with zero, one or two arguments forwards to Function0, Function1 or Function2, so a
 * call with an argument count the wrapped function does not support throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One real layout-node function of androidx.compose.ui.node.ComposeUiNode (constructor, setter or
 * node check), callable through every node-step type the composables declare it as.
 */
public final class NodeFunction implements NodeAction, NodeApplier, PlatformOptions, ig, NodeFactory, NodeSetter, NodeUpdater, NodeConstructor, ComposeSetter, ComposeUpdater, kotlin.jvm.internal.FunctionBase {
    /**
     * Each shared instance below reads its function from this companion.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFunction CONSTRUCTOR = new NodeFunction(NODE.getConstructor());
    public static final NodeFunction SET_MODIFIER = new NodeFunction(NODE.getSetModifier());
    public static final NodeFunction SET_MEASURE_POLICY = new NodeFunction(NODE.getSetMeasurePolicy());
    public static final NodeFunction SET_LOCALS = new NodeFunction(NODE.getSetResolvedCompositionLocals());
    public static final NodeFunction SET_KEY_HASH = new NodeFunction(NODE.getSetCompositeKeyHash());
    public static final NodeFunction SET_DENSITY = new NodeFunction(NODE.getSetDensity());
    public static final NodeFunction SET_LAYOUT_DIRECTION = new NodeFunction(NODE.getSetLayoutDirection());
    public static final NodeFunction NODE_CHECK = new NodeFunction(NODE.getApplyOnDeactivatedNodeAssertion());

    /**
     * Held as Object, so its real type is checked only by the casts in invoke.
     */
    public final Object function;

    public NodeFunction(Object function) {
        this.function = function;
    }

    /** The runtime checks a function's arity before it casts it: answer the wrapped function's, not the first of ours. */
    @Override
    public int getArity() {
        // A FunctionBase reports its own arity. Otherwise Function2 is tested before Function1, so
        // an object implementing both reports 2, and anything else reports 0.
        return function instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) function).getArity()
                : function instanceof Function2 ? 2 : function instanceof Function1 ? 1 : 0;
    }

    @Override
    public Object invoke() {
        // Valid only when the wrapped function is the node constructor, which takes no argument.
        return ((Function0) function).invoke();
    }

    @Override
    public Object invoke(Object node) {
        // Used for the single-argument node check; the node is forwarded untouched.
        return ((Function1) function).invoke(node);
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Setters take the node and the new value in that order, and the result is returned as
        // given.
        return ((Function2) function).invoke(node, value);
    }
}
