package unnamed;

import cn.bellaza.chatwithchat.R;

/** Button labels of ComposeHelpers.NavigationButtons' back button: Cancel on the first step, else Back. */
public final class OptionRowLambda implements TriFunction {
    public final int step;

    public OptionRowLambda(int step) {
        this.step = step;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        return new SettingsSlotText(this.step == 0 ? R.string.cancel : R.string.nav_back).apply(scope, composer, changed);
    }
}
