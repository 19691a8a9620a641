/*
 * A Mapper2 that ignores its density and value and always returns itself; the owner is only stored
 * in delegate.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class SelfMapper implements Mapper2 {

    public final Owner delegate;

    public SelfMapper(Owner owner) {
        this.delegate = owner;
    }

    @Override
    public final Object apply(Density context2, Object value) {
        return this;
    }
}
