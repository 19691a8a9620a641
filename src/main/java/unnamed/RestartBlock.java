package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MainActivity.renderContent (kind 0): the runtime calls it when the scope is
 * invalidated, and it runs renderContent again with the same navigation controller and flags.
 */
public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final NavController key;
    public final int changed;
    public final int kind;

    public RestartBlock(MainActivity activity, NavController key, int changed, int kind) {
        this.activity = activity;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set so that the restarted call runs its body instead of skipping.
        // updateChangedFlags adapts the other bits for the restart.
        this.activity.renderContent(this.key, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
