package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ComposeHelpers.ThemedSurface (kind 0) or ThemedSurfaceContent (kind 1) with the
 * captured modifier and content when its group is recomposed.
 */
public final class ThemedSurfaceLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public ThemedSurfaceLambda(Modifier modifier, ComposableContent content, int changed, int kind, byte marker) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ComposeHelpers.ThemedSurface(this.modifier, this.content, composer, flags);
        } else {
            ComposeHelpers.ThemedSurfaceContent(this.modifier, this.content, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
