package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ComposeUiUtils.PopupWindowBackground with the captured arguments when its group is recomposed. */
public final class UpdateBlock implements BinaryOperation {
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
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposeUiUtils.PopupWindowBackground(offset, elevation, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
