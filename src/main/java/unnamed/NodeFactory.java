package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One of the layout-node functions of the real Compose UI (the node constructor, the property
 * setters and the reconcile step of {@code androidx.compose.ui.node.ComposeUiNode}), under the name
 * this code gives it. The instances are {@link ComposeUiNode.Fn}.
 */
public interface NodeFactory extends Function0, Function1, Function2 {
    /** Measure policy of a node with no children: the real empty Box policy (the minimum size the constraints allow). */
    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.getEmptyBoxMeasurePolicy();
}
