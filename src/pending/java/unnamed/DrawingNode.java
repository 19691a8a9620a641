/*
 * Modifier node that draws by way of a cached draw result kept in a DrawCacheHolder. The first
 * draw after an invalidation clears the result, runs a NodeTask under observeReads and requires
 * that task to have set a new result; later draws reuse that result until the next invalidation.
 * Start, reset, measure-result, density and observed-read changes all call invalidateDraw, which
 * clears the flag and the cache and then calls DrawInvalidator.invalidate.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

public final class DrawingNode extends ModifierNode implements Host, DensityScope2, ChangeListener {
    public final DrawCacheHolder holder;
    public Callback drawer;
    /**
     * True once a draw result has been built since the last invalidation; while it is set,
     * onChange skips the rebuild.
     */
    public boolean drawn;

    public DrawingNode(DrawCacheHolder holder, Callback callback) {
        this.holder = holder;
        this.drawer = callback;
        // The holder keeps a back-reference to this node as its owner.
        holder.owner = this;
    }

    @Override
    public final void onStart() {
        invalidateDraw();
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateDraw();
    }

    @Override
    public final void onDensityChange() {
        invalidateDraw();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onReset() {
        invalidateDraw();
    }

    @Override
    public final void onChange(DrawTarget target) {
        if (!this.drawn) {
            // Cleared first so the check below can tell whether the task produced a result, rather
            // than picking up a stale one from before.
            this.holder.drawResult = null;
            TokenCounterFactory.observeReads(this, new NodeTask(this, this.holder, 3));
            if (this.holder.drawResult == null) {
                // A task that sets no result is a usage error, reported as an illegal-state
                // failure instead of drawing nothing.
                throw ComposeHelpers.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // Reached on every draw: the cached result's callback is applied to the target.
        ObjectHolder drawResult = this.holder.drawResult;
        Objects.requireNonNull(drawResult);
        ((Callback) drawResult.value).transform(target);
    }

    public final void invalidateDraw() {
        // The flag and the cache are both reset, so the next onChange rebuilds instead of reusing
        // the old result.
        this.drawn = false;
        this.holder.drawResult = null;
        DrawInvalidator.invalidate(this);
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDraw();
    }

    @Override
    public final Density getDensity() {
        return Coroutines.requireLayoutNode(this).density;
    }

    @Override
    public final long getTimestamp() {
        return ChatUtilsKt.normalizeFloatBits(Coroutines.requireCoordinator(this, 4).size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return Coroutines.requireLayoutNode(this).layoutDirection;
    }
}
