/*
 * Recomposition callback that calls ComposeHelpers.StepLabel again with the captured text, the two
 * flags, the modifier and the captured changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.StepLabel with the captured arguments when its group is recomposed. */
public final class StatusLabelLambda implements Function2<Composer, Integer, Unit> {
    public final String s;
    public final boolean z;
    public final boolean z1;
    public final Modifier usedModifier;
    public final int i;
    public final int extra5;

    public StatusLabelLambda(String s, boolean z, boolean z1, Modifier usedModifier, int i, int extra5) {
        this.s = s;
        this.z = z;
        this.z1 = z1;
        this.usedModifier = usedModifier;
        this.i = i;
        this.extra5 = extra5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The flags passed on come from the captured i with bit 0 set, not from the changedFlags
        // argument.
        ComposeHelpers.StepLabel(s, z, z1, usedModifier, composer, ComposeUiUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
