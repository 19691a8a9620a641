/*
 * Composable lambda body that draws a Material switch from the stored checked flag and change
 * action, with colors taken from the app theme. The first argument is the Composer and the second
 * is an Integer of change flags. Modes 0 and 2 draw the same switch, and every other mode throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;

public final class SwitchedLambda implements BinaryOperation {
    /**
     * Picks the branch in apply; only 0 and 2 draw.
     */
    public final int mode;
    public final boolean flag;
    public final ValueTransform action;

    public SwitchedLambda(int mode, ValueTransform action, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    /**
     * Takes its arguments in a different order, and the int padding argument is not stored.
     */
    public SwitchedLambda(boolean flag, ValueTransform action, int padding, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // Every branch that does not throw returns the unit value.
        Object obj = UnitValue.instance;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj1;
                // (flags & 3) != 2 and bit 1 of obj2 are passed to shouldExecute; when it returns
                // false the composer skips this group instead of drawing.
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SwitchColors colors = AppThemeDefaults.resolveChartColors(composer);
                    // Draws the switch with the stored flag and action and the colors resolved
                    // just above.
                    SwitchDefaults.SwitchImpl(this.flag, this.action, null, false, colors, null, composer, 0, 92);
                } else {
                    // Skipping keeps the composer's group structure intact when this body does not
                    // run.
                    composer.skipToGroupEnd();
                }
                break;
            // Repeats mode 0 step for step.
            case 2:
                Composer composer3 = (Composer) obj1;
                int flags2 = (Integer) obj2;
                if (composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    SwitchColors colors2 = AppThemeDefaults.resolveChartColors(composer3);
                    SwitchDefaults.SwitchImpl(this.flag, this.action, null, false, colors2, null, composer3, 0, 92);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                // Modes 1, 3 and the default draw ToggleViews / OptionViews rows (no file): they
                // stand in SwitchedLambdaUncreatedKinds (src/pending).
                throw new IllegalStateException("SwitchedLambda: no kind " + mode);
        }
        return obj;
    }
}
