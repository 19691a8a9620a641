/*
 * Captures the four arguments of one showEstimatedCount call so Compose can run it again from its
 * restart slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts CommonUtils.showEstimatedCount with the captured arguments when its group is recomposed. */
public final class EstimatedCountRestart implements Function2<Composer, Integer, Unit> {
    public final int count;
    public final int n;
    public final String label;
    public final boolean estimated;

    public EstimatedCountRestart(int count, int n, String label, boolean estimated) {
        this.count = count;
        this.n = n;
        this.label = label;
        this.estimated = estimated;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The composer comes from the recomposition, and the captured values keep their order
        // around it; the incoming changed flags are not passed on.
        CommonUtils.showEstimatedCount(count, n, composer, label, estimated);
        return Unit.INSTANCE;
    }
}
