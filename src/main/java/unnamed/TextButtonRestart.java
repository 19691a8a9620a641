/*
 * Captures the arguments of one TextButton call so the recompose scope can replay it. invoke
 * forwards every stored value unchanged except the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppThemeDefaults.TextButton: runs it again with the same arguments and flags
 * when its scope is invalidated.
 */
public final class TextButtonRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object content;
    public final int changed;
    public final int defaults;

    public TextButtonRestart(String label, Function0 onClick, Modifier modifier, boolean enabled, Object content, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer passed by the scope is ignored. The stored flags are used with bit 0 set and
     * adjusted by updateChangedFlags, and the same defaults mask makes the same parameters fall
     * back to their defaults again.
     */
    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        AppThemeDefaults.TextButton(this.label, this.onClick, this.modifier, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
