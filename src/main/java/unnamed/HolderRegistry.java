package unnamed;

import java.util.Map;

/** Registry of the Android view holders of layout nodes (layout node -> holder, null when detached). */
public interface HolderRegistry {
    /**
     * A detached node maps to null, so a present key does not mean a live holder.
     */
    Map<? extends Node, ?> getLayoutNodeToHolder();

    /** A layout node as the registry keys it: identified by its semantics id. */
    interface Node {
        int getSemanticsId();
    }
}
