package unnamed;

import cn.bellaza.chatwithchat.R;

/** Helpers of the settings rows. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /** The label of a context strategy as the platform settings row shows it (ComposeLambda5 14). */
    public static int labelResOf(CompactionMode strategy) {
        // Any strategy other than DEFAULT, including null, shows the auto-compact label.
        return strategy == CompactionMode.DEFAULT ? R.string.context_strategy_default : R.string.context_strategy_auto_compact;
    }
}
