/*
 * Abstract bu1 that answers both b and c with one matches test on the second argument; f always
 * returns true.
 */
package unnamed;

public abstract class PredicateFilter extends bu1 {

    public abstract boolean matches(gn4 node);

    @Override
    public final boolean b(to1 node, to1 frame) {
        return matches(frame);
    }

    @Override
    public final boolean c(to1 node, v43 frame) {
        return matches(frame);
    }

    @Override
    public final boolean f() {
        return true;
    }
}
