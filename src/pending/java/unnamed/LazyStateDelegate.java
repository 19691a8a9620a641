/*
 * Answers each of the four zs7 queries, taking density and for two of them layout direction, by
 * asking whichever zs7 the delegate state holds at that moment.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyStateDelegate implements zs7 {
    public final oy4 delegate;

    public LazyStateDelegate(final zs7 initial) {
        // The wrapped value is held in state and read on each call
        this.delegate = eu1.f0(initial);
    }

    @Override
    public final int a(Density density) {
        // The cast expects the state to hold a zs7; any other value fails here with
        // ClassCastException.
        return ((zs7) this.delegate.getValue()).a(density);
    }

    @Override
    public final int b(Density density) {
        return ((zs7) this.delegate.getValue()).b(density);
    }

    @Override
    public final int c(Density density, LayoutDirection direction) {
        return ((zs7) this.delegate.getValue()).c(density, direction);
    }

    @Override
    public final int d(Density density, LayoutDirection direction) {
        return ((zs7) this.delegate.getValue()).d(density, direction);
    }
}
