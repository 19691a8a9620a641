/*
 * Adapts a captured index and Modifier to a two-argument Compose lambda. invoke casts its first
 * argument to Composer, unboxes the second as an Integer but drops its value, and calls
 * ComposeHelpers.StepItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object result, Object p1) {
        Composer composer;
        Modifier modifier;
        int index;
        switch (this.mode) {
            case 2: {
                composer = (Composer)result;
                ((Integer)p1).intValue();
                modifier = this.context;
                index = this.index;
                // Mode 2 always passes a fixed 49 through updateChangedFlags; index goes as its own first
                // argument.
                ComposeHelpers.StepItem(index, RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier);
                return Unit.INSTANCE;
            }
            default:
                // Modes 0 and 1 stand in DispatchLambda2UncreatedKinds (src/pending).
                throw new IllegalStateException("DispatchLambda2: no mode " + this.mode);
        }
    }

    /**
     * Sets mode to 2 whatever the arguments are, so invoke takes the StepItem branch; the third
     * int is not stored.
     */
    public DispatchLambda2(int index, Modifier context, int ignored) {
        this.mode = 2;
        this.index = index;
        this.context = context;
    }

    public final int mode;
    public final Modifier context;
    public final int index;
}
