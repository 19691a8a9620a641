package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.StepItem with the captured arguments when its group is recomposed. */
public final class StepItemLambda2 implements Function2<Composer, Integer, Unit> {
    public final int i;
    public final Modifier usedModifier;
    public final int i1;

    public StepItemLambda2(int i, Modifier usedModifier, int i1) {
        this.i = i;
        this.usedModifier = usedModifier;
        this.i1 = i1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ComposeHelpers.StepItem(i, i1, composer, usedModifier);
        return Unit.INSTANCE;
    }
}
