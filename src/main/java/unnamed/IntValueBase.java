/*
 * Abstract base that fixes a size at construction, returns it from size2 and formats itself
 * through ToStringHelper.describe.
 */
package unnamed;

import java.io.Serializable;

public abstract class IntValueBase implements Sized, Serializable {
    public final int size;

    public IntValueBase(int i) {
        this.size = i;
    }

    @Override
    public final int size2() {
        return this.size;
    }

    @Override
    public final String toString() {
        TypeReflector.instance.getClass();
        return ToStringHelper.describe(this);
    }
}
