/*
 * Abstract set whose size() is always the value of the subclass's computeSize(). Both constructors
 * do no work of their own.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractIntSet extends AbstractSet implements Set, IntCollection {

    public AbstractIntSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractIntSet(int i) {
    }
}
