package unnamed;

public interface ResultMapper2 {
    /**
     * Maps a node state to a result.
     */
    Object map(NodeState state);
}
