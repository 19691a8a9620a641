/*
 * Holds the arguments of one AppThemeDefaults.TextButton call. When invoked with a Composer and an
 * Integer, it calls TextButton again with those stored arguments. The stored flags and changedBits
 * decide the flags passed on, not the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionCall implements Function2<Object, Object, Object> {
    public final String text;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function3 colors;
    public final int flags;
    public final int changedBits;

    public ComposeFunctionCall(String text, Function0 content, Modifier modifier, boolean enabled, Function3 colors, int flags, int changedBits) {
        super();
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object function, Object changedBits00) {
        Composer composer2 = (Composer) function;
        Integer int0 = (Integer) changedBits00;
        // The Integer is cast and checked for null, so a null throws NullPointerException before
        // TextButton runs.
        int0.getClass();

        // Adds bit 1 to flags before the updateChangedFlags transform. changedBits is passed through as is.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppThemeDefaults.TextButton(this.text, this.content, this.modifier, this.enabled, this.colors, composer2, changed1, this.changedBits);
        return Unit.INSTANCE;
    }
}
