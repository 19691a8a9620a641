package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured arguments to MemoryStatusWriter.write; the composer
 * and changed flags arrive as the two untyped parameters of invoke.
 */
public final class ReplyRequestLambda implements Function2<Object, Object, Object> {
    public final Modifier defaultModifier;
    public final String title;
    public final String message;
    public final boolean onToggle;
    public final Function0 callback;
    public final boolean action;
    public final boolean iconRes;
    public final Function2 dp;
    public final int radius;
    public final int contentDescription;

    public ReplyRequestLambda(Modifier defaultModifier, String title, String message, boolean onToggle, Function0 callback, boolean action, boolean iconRes, Function2 dp, int radius, int contentDescription) {
        this.defaultModifier = defaultModifier;
        this.title = title;
        this.message = message;
        this.onToggle = onToggle;
        this.callback = callback;
        this.action = action;
        this.iconRes = iconRes;
        this.dp = dp;
        this.radius = radius;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The low bit is set on the captured radius before passing it through updateChangedFlags, so the
        // callee always sees bit 0 on; contentDescription is passed unchanged.
        MemoryStatusWriter.write(this.defaultModifier, this.title, this.message, this.onToggle, this.callback, this.action, this.iconRes, this.dp, composer, RecomposeScopeImplKt.updateChangedFlags(this.radius | 1), this.contentDescription);
        return Unit.INSTANCE;
    }
}
