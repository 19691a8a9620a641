package unnamed;

import androidx.compose.runtime.Composer;

/**
 * mode selects which toggle composable to render. Modes 0 and 2 run the same code.
 */
public final class SwitchedLambda implements BinaryOperation {
    public final int mode;
    public final boolean flag;
    public final ValueTransform action;

    public SwitchedLambda(int mode, ValueTransform action, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    /**
     * padding is never read; this overload differs from the other one only in parameter order.
     */
    public SwitchedLambda(boolean flag, ValueTransform action, int padding, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        Object obj = UnitValue.instance;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj1;
                // Bit 1 of obj2 is passed to shouldRun, and (flags & 3) != 2 is passed as its
                // second argument; when shouldRun returns false the composer skips this group
                // instead of drawing.
                int flags = (Integer) obj2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ToggleColors colors = AppThemeDefaults.resolveChartColors(composer);
                    ToggleSwitch.draw(this.flag, this.action, null, false, colors, null, composer, 0, 92);
                } else {
                    composer.skip();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj1;
                ((Integer) obj2).intValue();
                ToggleViews.toggleItem(this.flag, this.action, composer2, ComposeUiUtils.spreadBitPairs(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj1;
                int flags2 = (Integer) obj2;
                if (composer3.shouldRun(flags2 & 1, (flags2 & 3) != 2)) {
                    ToggleColors colors2 = AppThemeDefaults.resolveChartColors(composer3);
                    ToggleSwitch.draw(this.flag, this.action, null, false, colors2, null, composer3, 0, 92);
                } else {
                    composer3.skip();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj1;
                ((Integer) obj2).intValue();
                ToggleViews.toggleOption(this.flag, this.action, composer4, ComposeUiUtils.spreadBitPairs(1));
                break;
            default:
                Composer composer5 = (Composer) obj1;
                ((Integer) obj2).intValue();
                OptionViews.optionToggle(this.flag, this.action, composer5, ComposeUiUtils.spreadBitPairs(1));
                break;
        }
        return obj;
    }
}
