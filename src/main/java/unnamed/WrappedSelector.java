package unnamed;

import java.util.IdentityHashMap;

/**
 * A selector test built on one inner test (descendant, :is, :not). matchesWrapped remembers the
 * inner test's answer per root and node for the current search; updateChildren forgets them.
 */
public abstract class WrappedSelector extends ChildNode {
    public final ChildNode selector;
    /**
     * Keyed by identity, so equal but distinct nodes get separate answers. Each thread has its own
     * table, and parallel searches share no entries.
     */
    private final ThreadLocal<IdentityHashMap<BaseNode, IdentityHashMap<BaseNode, Boolean>>> memo =
            ThreadLocal.withInitial(IdentityHashMap::new);

    public WrappedSelector(ChildNode selector) {
        this.selector = selector;
    }

    public final boolean matchesWrapped(NodeOwner root, BaseNode node) {
        IdentityHashMap<BaseNode, Boolean> byNode = this.memo.get().computeIfAbsent(root, k -> new IdentityHashMap<>());
        Boolean answer = byNode.get(node);
        if (answer == null) {
            // Only a miss asks the inner test; a stored false is reused too, because only null
            // marks a miss.
            answer = this.selector.matches(root, node);
            byNode.put(node, answer);
        }
        return answer;
    }

    @Override
    public void updateChildren() {
        // Clears only the calling thread's answers; tables on other threads keep theirs.
        this.memo.get().clear();
        this.selector.updateChildren();
    }
}
