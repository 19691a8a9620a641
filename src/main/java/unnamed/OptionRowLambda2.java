/*
 * Holds the eight arguments of one NavigationButtons call and replays them in the same order,
 * taking the composer from invoke. The changedFlags value passed to invoke is not used. Only the
 * captured i1 feeds the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.NavigationButtons with the captured arguments when its group is recomposed. */
public final class OptionRowLambda2 implements Function2<Composer, Integer, Unit> {
    public final int i;
    public final boolean z;
    public final boolean z1;
    public final ValueSource k;
    public final ValueSource k1;
    public final boolean z2;
    public final Modifier usedModifier;
    public final int i1;

    public OptionRowLambda2(int i, boolean z, boolean z1, ValueSource k, ValueSource k1, boolean z2, Modifier usedModifier, int i1) {
        this.i = i;
        this.z = z;
        this.z1 = z1;
        this.k = k;
        this.k1 = k1;
        this.z2 = z2;
        this.usedModifier = usedModifier;
        this.i1 = i1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // i1 is ORed with 1 and passed through ComposeUiUtils.updateChangedFlags before it reaches
        // NavigationButtons. The call's own result is not kept, and Unit is returned.
        ComposeHelpers.NavigationButtons(i, z, z1, k, k1, z2, usedModifier, composer, ComposeUiUtils.updateChangedFlags(i1 | 1));
        return Unit.INSTANCE;
    }
}
