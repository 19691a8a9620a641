/*
 * A recomposition restart block that calls one of three PlatformSettingDialogs composables again
 * with the string, the two callbacks and the int it captured. The variant fixed at construction
 * picks the dialog: 1 is the API URL dialog, 2 the system prompt dialog and 3 the platform name
 * dialog. Any other variant throws when the block is invoked. The changed flags passed in by
 * Compose are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.apiUrlDialog, PlatformSettingDialogs.platformNameDialog, PlatformSettingDialogs.systemPromptDialog with the captured arguments when its group is recomposed; variant picks the composable. */
public final class TextDialogRestart implements Function2<Composer, Integer, Unit> {
    public final String arg0;
    public final Function0 arg1;
    public final Function1 arg2;
    public final int arg3;
    public final int variant;

    public TextDialogRestart(String arg0, Function0 arg1, Function1 arg2, int arg3, int variant) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        switch (variant) {
            case 1:
                // The dialogs take their arguments as int, composer, Function0, Function1, string,
                // which is not the constructor's order.
                PlatformSettingDialogs.apiUrlDialog(arg3, composer, arg1, arg2, arg0);
                break;
            case 2:
                PlatformSettingDialogs.systemPromptDialog(arg3, composer, arg1, arg2, arg0);
                break;
            case 3:
                PlatformSettingDialogs.platformNameDialog(arg3, composer, arg1, arg2, arg0);
                break;
            default:
                throw new IllegalStateException("unknown variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
