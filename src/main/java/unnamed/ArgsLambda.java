package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a screen composable taking (modifier, view model, click handler): re-invokes it with
 * the same arguments and the changed flags forced. Kind 13 is the migration screen
 * (MigrationScreen.streamingScreen), kind 6 the room's context-info sheet (ResultContract.contextInfoSheet: range,
 * pick, dismiss).
 */
public final class ArgsLambda implements Function2<Composer, Integer, Unit> {
    public final Object modifier;
    public final Object viewModel;
    public final Object handler;
    public final int changed;
    public final int kind;

    public ArgsLambda(Object modifier, Object viewModel, Object handler, int changed, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.handler = handler;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Kinds other than 6 and 13 throw, so a new screen needs its own case here.
        switch (this.kind) {
            case 6:
                // For kind 6 the fields hold the sheet state, the callback and the handler, and
                // the casts depend on that.
                ResultContract.contextInfoSheet((ContextRangeSheetState) this.modifier, (Callback) this.viewModel, (ClickHandler) this.handler, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                // The low bit of changed is forced on before the screen is called again.
                MigrationScreen.streamingScreen((Modifier) this.modifier, (StreamingViewModel) this.viewModel, (ClickHandler) this.handler, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ArgsLambda: no kind " + this.kind);
        }
    }
}
