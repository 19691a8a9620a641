package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppThemeDefaults.Backdrop (kind 3): runs Backdrop again with the same
 * modifier, shape, content and flags when its scope is invalidated.
 */
public final class RestartCallback implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Shape shape;
    public final Object content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RestartCallback(Modifier modifier, Shape shape, Object content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        AppThemeDefaults.Backdrop(this.modifier, this.shape, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
