package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable button slots. Kind 19: the dismiss button of the prompt-trace entry's detail dialog
 * (ChatSearchPanels.HistoryItemPanel), a text button labelled Close that runs onClick (the screen's
 * reset of the selected entry, which hides the dialog). Kinds 10 to 18 (named DismissTextButton where
 * PlatformSettingDialogs creates them): the platform settings dialogs' Cancel buttons, and kind 15 the delete
 * dialog's Delete button.
 */
public final class ButtonContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonContentLambda(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedObject) {
        // Unboxing means a null changed value throws NullPointerException.
        int changed = changedObject;
        // An unknown kind throws rather than drawing nothing, so each new kind needs its own case.
        switch (this.kind) {
            case 19: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorUtils.button(this.onClick, null, false, null, null, null, CoroutineLauncher.closeButtonContent, composer, 0, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 15 shows the delete label; every other kind in this range shows the cancel
            // label.
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorUtils.button(this.onClick, null, false, null, null, null, this.kind == 15 ? SharedComposables.deleteLabel : SharedComposables.cancelLabel, composer, 0, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ButtonContentLambda: no kind " + this.kind);
        }
    }
}
