package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Out of the build: SwitchedLambda's modes 1, 3 and the default, which restart the toggle rows
 * ToggleViews.toggleItem / toggleOption and OptionViews.optionToggle (no file), moved here
 * verbatim from SwitchedLambda so that SwitchedLambda compiles. Nothing creates SwitchedLambda.
 */
final class SwitchedLambdaUncreatedKinds {
  /**
   * Restart lambda for a toggle row: mode 1 reruns toggleItem, mode 3 toggleOption and any other
   * mode optionToggle, each with the captured flag and action.
   */
  static final class SwitchedLambda {
    public final int mode;
    public final boolean flag;
    public final ValueTransform action;

    public SwitchedLambda(int mode, ValueTransform action, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    /**
     * obj1 must be the Composer and obj2 an Integer. The Integer is unboxed, but its value is not
     * passed on; spreadBitPairs(1) is given as the changed flags instead. Every mode returns the
     * Unit value.
     */
    public final Object apply(Object obj1, Object obj2) {
        Object obj = UnitValue.instance;
        switch (mode) {
            case 1:
                Composer composer2 = (Composer) obj1;
                ((Integer) obj2).intValue();
                ToggleViews.toggleItem(this.flag, this.action, composer2, ComposeUiUtils.spreadBitPairs(1));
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
}
