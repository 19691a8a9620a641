package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking one string; kind 15 re-invokes
 * ComposeHelpers.ProgressMessage(text) with changed | 1 when its group is recomposed.
 */
public final class SectionTitleLambda implements Function2<Composer, Integer, Unit> {
    public final Object value;
    public final int changed;
    public final int kind;

    public SectionTitleLambda(Object value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        if (this.kind != 15) {
            throw new IllegalStateException("SectionTitleLambda has no composable of kind " + this.kind);
        }
        ComposeHelpers.ProgressMessage((String) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
