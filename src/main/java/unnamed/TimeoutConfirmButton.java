/*
 * A composable lambda object that draws the timeout dialog's confirm button from three captured
 * values: the callback, the parsed timeout and the validity flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The timeout dialog's Confirm button (PlatformSettingDialogs.timeoutDialog, kind 4): enabled while the typed
 * timeout is valid, it hands the parsed seconds to onConfirm.
 */
public final class TimeoutConfirmButton implements Function2<Composer, Integer, Unit> {
    public final Function1 onConfirm;
    public final Integer parsed;
    public final boolean valid;
    public final int kind;

    public TimeoutConfirmButton(Function1 onConfirm, Integer parsed, boolean valid, int kind) {
        this.onConfirm = onConfirm;
        this.parsed = parsed;
        this.valid = valid;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2, the caller reports no changed inputs and the
        // composer may skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The click passes the parsed value captured at construction, so onConfirm gets what
            // was parsed when this lambda was built.
            ColorUtils.button((Function0) () -> this.onConfirm.invoke(this.parsed), null, this.valid, null, null, null, SharedComposables.confirmLabel, composer, 0, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
