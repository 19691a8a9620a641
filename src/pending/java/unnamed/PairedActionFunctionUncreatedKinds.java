package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Binary callback that picks one of two dialogs by mode and always returns the unit value.
 */
/**
 * Out of the build: the mode of PairedActionFunction other than 0 (BaseAction.show), which no live file
 * creates (ButtonKt.showConfirmDialog makes mode 0 only), kept verbatim with its class (session 7).
 */
final class PairedActionFunctionUncreatedKinds {
    static final class PairedActionFunction implements BinaryOperation {

    public final int mode;
    public final ValueSource first;
    public final ValueSource second;

    /**
     * The first argument is not stored, so it has no effect on the instance.
     */
    public PairedActionFunction(int unused, int mode, ValueSource first, ValueSource second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object composer, Object bitmask) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            // The bitmask argument is never read. Both branches pass the same flags, spread from
            // 1.
            case 0 -> ButtonKt.showConfirmDialog(first, second, (Composer) composer, ComposeUiUtils.spreadBitPairs(1));
            // Every mode other than 0 shows BaseAction.
            default -> BaseAction.show(first, second, (Composer) composer, ComposeUiUtils.spreadBitPairs(1));
        }
        return unit;
    }
}
}
