package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The base of the Java modifier nodes: a thin subclass of the real {@code Modifier.Node}, so the
 * nodes the elements create live in the real layout tree (attach/detach, coroutine scope,
 * invalidation). Nodes that lay out, draw or take input implement the real node interfaces.
 */
public abstract class ModifierNode extends Modifier.Node {
}
