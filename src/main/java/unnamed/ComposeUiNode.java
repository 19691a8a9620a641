/*
 * Wraps each layout-node function taken from the Compose companion in an Fn object that implements
 * all of the node function interfaces used here, so one instance can be passed wherever any of
 * them is expected. Calls are forwarded unchanged to the wrapped function according to their
 * argument count. All fields are built once, when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node functions of the real {@code androidx.compose.ui.node.ComposeUiNode}: the node
 * constructor, the property setters handed to {@code Composer.apply}, and the reconcile check.
 */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Fn constructor = new Fn(Companion.getConstructor());
    public static final Fn setModifier = new Fn(Companion.getSetModifier());
    public static final Fn setMeasurePolicy = new Fn(Companion.getSetMeasurePolicy());
    public static final Fn setResolvedCompositionLocals = new Fn(Companion.getSetResolvedCompositionLocals());
    /**
     * setLocals and setResolvedCompositionLocals are the same instance, as are updateNode and
     * attachAction, so reference comparisons between these aliases are true.
     */
    public static final Fn setLocals = setResolvedCompositionLocals;
    public static final Fn setCompositeKeyHash = new Fn(Companion.getSetCompositeKeyHash());
    public static final Fn setDensity = new Fn(Companion.getSetDensity());
    public static final Fn attachAction = new Fn(Companion.getApplyOnDeactivatedNodeAssertion());
    public static final Fn updateNode = attachAction;

    private ComposeUiNode() {
    }

    /** One real node function, callable through every name the code uses for it. */
    public static final class Fn implements PlatformOptions, ig, NodeFactory, NodeSetter, NodeUpdater, NodeConstructor, ComposeSetter, ComposeUpdater, kotlin.jvm.internal.FunctionBase {
        public final Object function;

        public Fn(Object function) {
            this.function = function;
        }

        /** The runtime checks a function's arity before it casts it: answer the wrapped function's, not the first of ours. */
        @Override
        public int getArity() {
            // When the wrapped object does not expose an arity, falls back to the Function
            // interface it implements: a Function2 reports 2, a Function1 reports 1, and anything
            // else 0.
            return function instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) function).getArity()
                    : function instanceof Function2 ? 2 : function instanceof Function1 ? 1 : 0;
        }

        @Override
        public Object invoke() {
            // Each invoke casts to the matching FunctionN, so a call with the wrong number of
            // arguments fails with ClassCastException instead of being adapted.
            return ((Function0) function).invoke();
        }

        @Override
        public Object invoke(Object node) {
            return ((Function1) function).invoke(node);
        }

        @Override
        public Object invoke(Object node, Object value) {
            return ((Function2) function).invoke(node, value);
        }
    }
}
