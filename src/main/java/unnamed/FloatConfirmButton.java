package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Confirm button of the temperature (kind 1) and top-p (kind 0) dialogs (PlatformSettingDialogs): hands the
 * chosen value to onConfirm, or null while the value is unset (the provider's default).
 */
public final class FloatConfirmButton implements Function2<Composer, Integer, Unit> {
    public final Function1 onConfirm;
    public final MutableState unset;
    public final MutableFloatState value;
    /**
     * Not read in invoke; one class serves both dialogs.
     */
    public final int kind;

    public FloatConfirmButton(Function1 onConfirm, MutableState unset, MutableFloatState value, int kind) {
        this.onConfirm = onConfirm;
        this.unset = unset;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The state is read at click time, not at composition; only unset holding TRUE sends
            // null, otherwise the float value is sent.
            ColorUtils.button((Function0) () -> this.onConfirm.invoke(Boolean.TRUE.equals(this.unset.getValue()) ? null : this.value.getFloatValue()), null, false, null, null, null,
                    SharedComposables.confirmLabel, composer, 0, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
