/*
 * Holds the arguments of one popup background call and replays them when the composer invokes the
 * block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.PopupWindowBackground with the captured arguments when its group is recomposed. */
public final class UpdateBlock implements Function2<Composer, Integer, Unit> {
    public final int offset;
    public final float elevation;
    public final int changed;
    public final int exit;

    public UpdateBlock(int offset, float elevation, int changed, int exit) {
        this.offset = offset;
        this.elevation = elevation;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The flags come from the captured changed with bit 0 set, the force-recompose bit, passed
        // through updateChangedFlags, rather than from changedFlags.
        ComposeUiUtils.PopupWindowBackground(offset, elevation, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
