package unnamed;

import cn.bellaza.chatwithchat.R;

/**
 * Button labels of ComposeHelpers.NavigationButtons' back button: Cancel on the first step (the first commit's
 * ComposeContentLambda2 kind 11, the same RowScope Text of R.string.cancel), else Back.
 */
public final class OptionRowLambda implements TriFunction {
    public final int step;

    public OptionRowLambda(int step) {
        this.step = step;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        // Step 0 shows Cancel and every other step shows Back, negative steps included. A new slot
        // is built on each call.
        return (this.step == 0 ? new ComposeContentLambda2(11) : new SettingsSlotText(R.string.nav_back)).apply(scope, composer, changed);
    }
}
