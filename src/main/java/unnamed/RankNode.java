/*
 * Mutable binary-tree node that holds a rank, an index and left and right child links; toString
 * prints only the rank and the index.
 */
package unnamed;

public final class RankNode {
    public int rank;
    public int index;
    public RankNode left;
    public RankNode right;

    @Override
    public final String toString() {
        return HashRotate.appendField(new StringBuilder("RankNode{rank=").append(this.rank).append(", index="), this.index, '}');
    }
}
