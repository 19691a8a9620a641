/*
 * Composable callback that, in mode 0, shows a confirm dialog wired to two click handlers and then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PairedActionFunction implements BinaryOperation {

    public final int mode;
    public final ValueSource first;
    public final ValueSource second;

    public PairedActionFunction(int unused, int mode, ValueSource first, ValueSource second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object composer, Object bitmask) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            // Both sources must be ClickHandler instances or the casts throw; the composer
            // argument is passed on, while the bitmask argument is not used.
            case 0 -> ButtonKt.showConfirmDialog((ClickHandler) first, (ClickHandler) second, (Composer) composer, ComposeUiUtils.spreadBitPairs(1));
            // Mode 1 (BaseAction.show) is made by no live file: PairedActionFunctionUncreatedKinds.
            default -> throw new IllegalStateException("PairedActionFunction: no mode " + mode);
        }
        return unit;
    }
}
