package unnamed;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Copies the inclusive and saveState flags of a navigation step onto the real popUpTo builder. */
public final class PopUpToOptions implements Function1<PopUpToBuilder, Unit> {
    public final MutationFlags flags;

    public PopUpToOptions(MutationFlags flags) {
        this.flags = flags;
    }

    @Override
    public Unit invoke(PopUpToBuilder builder) {
        // inclusive also pops the popUpTo destination itself; saveState keeps the popped entries'
        // state so it can be restored later.
        builder.setInclusive(flags.inclusive);
        builder.setSaveState(flags.saveState);
        return Unit.INSTANCE;
    }
}
