/*
 * A composable lambda for a top bar's navigation icon: it draws AppThemeBridge.backButton with the
 * stored onClick and enabled flag, or skips its group when Compose may skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The navigation-icon slot of AppThemeDefaults.TextButton's top bar: the back button, running
 * onClick while enabled.
 */
public final class ButtonContent implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final boolean enabled;

    public ButtonContent(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2, the arguments are known unchanged, and
        // shouldExecute can skip; with 0 in those bits the button is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppThemeBridge.backButton(this.onClick, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
