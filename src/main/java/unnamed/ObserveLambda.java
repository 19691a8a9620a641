package unnamed;

import cn.bellaza.chatwithchat.R;

/**
 * Button contents selected by kind; kind 1 is the label of ComposeHelpers.NavigationButtons' forward
 * button: Done on the last step (flag set), else Submit.
 */
public final class ObserveLambda implements TriFunction {
    public final boolean flag;
    public final int kind;

    public ObserveLambda(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        // Only kind 1 has content. Any other kind throws when applied, rather than drawing an
        // empty slot.
        if (this.kind != 1) {
            throw new IllegalStateException("ObserveLambda has no content of kind " + this.kind);
        }
        // A set flag picks settings_done and a clear flag picks submit.
        return new SettingsSlotText(this.flag ? R.string.settings_done : R.string.submit).apply(scope, composer, changed);
    }
}
