package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Confirm button of a platform settings text dialog (PlatformSettingDialogs: kind 0 API URL, 1 system prompt,
 * 2 API token, 3 platform name): hands the dialog's text to onConfirm; a blank platform name is refused as the
 * add-platform form refuses it (ModelList.platformForm), the button disabled.
 */
public final class ConfirmTextButton implements Function2<Composer, Integer, Unit> {
    public final Function1 onConfirm;
    public final MutableState text;
    public final int kind;

    public ConfirmTextButton(Function1 onConfirm, MutableState text, int kind) {
        this.onConfirm = onConfirm;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When (changed & 3) == 2, no parameter changed. The button is then skipped unless the
        // composer must execute anyway.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Confirm is enabled for every kind except 3. For kind 3, an empty or whitespace-only
            // name disables it. The text is read at click time, so the latest edit is what is
            // sent.
            ColorUtils.button((Function0) () -> this.onConfirm.invoke(this.text.getValue()), null, this.kind != 3 || !StringUtils.isBlank((CharSequence) this.text.getValue()), null, null, null, SharedComposables.confirmLabel, composer, 0, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
