/*
 * Holds five values captured from a showCountSummary call. When invoked with a composer, it calls
 * CommonUtils.showCountSummary again with that composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts CommonUtils.showCountSummary with the captured arguments when its group is recomposed. */
public final class CountSummaryRestart implements Function2<Composer, Integer, Unit> {
    public final Attachment arg0;
    public final boolean arg1;
    public final int arg2;
    public final int arg3;
    public final int variant;

    public CountSummaryRestart(Attachment arg0, boolean arg1, int arg2, int arg3, int variant) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The incoming integer is not read. The stored arg2 with bit 0 set goes through
        // updateChangedFlags, and arg3 is passed unchanged.
        CommonUtils.showCountSummary(arg0, arg1, composer, ComposeUiUtils.updateChangedFlags(arg2 | 1), arg3);
        return Unit.INSTANCE;
    }
}
