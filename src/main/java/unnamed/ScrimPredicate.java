package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Decides from the resources whether a bar sits on dark content; kind 9 (the default) follows the
 * night mode of the configuration.
 */
public final class ScrimPredicate implements Function1<Resources, Boolean> {
    public final int kind;

    public ScrimPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Resources resources) {
        // Only UI_MODE_NIGHT_YES counts as dark. NIGHT_NO and an undefined night mode both give
        // false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
