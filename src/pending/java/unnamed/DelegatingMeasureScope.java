/*
 * Wraps a DensityScope so that each conversion, density query, layout direction and layout result
 * is answered by delegate. The scope also holds its owner, a cached layout-modifier state and a
 * per-instance store, all set in the constructor. All fields are final and every override only
 * calls delegate, so after construction the scope's answers change only as delegate's do.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

/**
 * Measure scope that forwards every density and layout call to delegate, adding a cache.
 */
public final class DelegatingMeasureScope implements MeasureScope2 {
    public final LayoutNodeOwner parent;
    /**
     * Target of each override below; the scope adds no measurement logic of its own.
     */
    public final DensityScope delegate;
    /**
     * Filled by a cast in the constructor, which throws ClassCastException if parent.b.c() yields
     * another type.
     */
    public final LayoutModifierCache cachedState;
    public final ModifierCacheStore cache;

    /**
     * parent must be non-null, since its b field is read during construction.
     */
    public DelegatingMeasureScope(LayoutNodeOwner parent, DensityScope delegate) {
        this.parent = parent;
        this.delegate = delegate;
        // The cached state is read once at construction and is not refreshed later.
        this.cachedState = (LayoutModifierCache) parent.b.c();
        SnapshotTracker.a();
        // Each scope gets its own fresh modifier cache.
        this.cache = new ModifierCacheStore();
    }

    @Override
    public final long A(long j) {
        return delegate.A(j);
    }

    @Override
    public final float C(float f) {
        return delegate.C(f);
    }

    @Override
    public final long C0(float f) {
        return delegate.C0(f);
    }

    @Override
    public final float H0(int i) {
        return delegate.H0(i);
    }

    @Override
    public final float K0(float f) {
        return delegate.K0(f);
    }

    @Override
    public final int P(long j) {
        return delegate.P(j);
    }

    @Override
    public final float R(long j) {
        return delegate.R(j);
    }

    /**
     * Both layout builders pass straight through with no extra handling.
     */
    @Override
    public final SizedContent a0(int i, int i2, Map map, Callback alignmentCallback, Callback place) {
        return delegate.a0(i, i2, map, alignmentCallback, place);
    }

    @Override
    public final int b0(float f) {
        return delegate.b0(f);
    }

    @Override
    public final float c() {
        return this.delegate.c();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float o() {
        return this.delegate.o();
    }

    @Override
    public final long o0(long j) {
        return delegate.o0(j);
    }

    @Override
    public final float s0(long j) {
        return delegate.s0(j);
    }

    /**
     * Unlike a0, takes no placement callback; delegate's result is returned unchanged.
     */
    @Override
    public final SizedContent t0(int i, int i2, Map map, Callback alignmentCallback) {
        return delegate.t0(i, i2, map, alignmentCallback);
    }

    @Override
    public final boolean v() {
        return delegate.v();
    }

    @Override
    public final long z(float f) {
        return delegate.z(f);
    }
}
