/*
 * Pair subtype built from two items that always reports an arity of 4.
 */
package unnamed;

public final class QuadPair extends PairBase {
    @Override
    public final int arity() {
        return 4;
    }

    public QuadPair(Item first, Item second) {
        super(first, second);
    }
}
