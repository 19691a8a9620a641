package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content MainActivity sets on its Compose view (kind 15): the launch state of the activity's
 * MainViewModel, collected as Compose state, handed inside ViewModelUiHelper.ViewModelScreen (the theme
 * locals) to the activity's content (MainActivityContent
 * kind 1: the permission requesters, then the emphasis styles, then the loading screen or the
 * navigation host).
 */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Compose passes the change mask as a boxed Integer; it is unboxed once here.
        int flags = changed;
        // Low bits equal to 2 mean nothing changed: the content is skipped when the composer allows.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MainViewModel viewModel = (MainViewModel) this.activity.viewModel.getValue();
            // The state recomposes this content on every new status. Defaults mask 1 leaves the
            // coroutine context at its default.
            State launchState = SnapshotStateKt.collectAsState(viewModel.status, null, composer, 0, 1);
            // The content reads through this holder, so it gets the state's value at read time
            // rather than a copy taken here.
            ValueHolder stateHolder = launchState::getValue;
            // The content runs inside ViewModelScreen, which provides the theme view model and its dynamic-colour
            // and theme modes (the locals MainActivityContent kind 2 reads); null: resolved from the store owner.
            ViewModelUiHelper.ViewModelScreen(null, new ComposableLambda5(new MainActivityContent(this.activity, stateHolder, 1), true, -1183582226), composer, 0);
        } else {
            // Skipping keeps the content emitted last time unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
