package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts CommonUtils.showLabeledHeader with the captured arguments when its group is recomposed. */
public final class LabeledHeaderRestart implements Function2<Composer, Integer, Unit> {
    public final ImageVector store;
    public final String title;
    public final String subtitle;
    public final String restartDescription;
    public final int n2;
    public final int extra5;

    public LabeledHeaderRestart(ImageVector store, String title, String subtitle, String restartDescription, int n2, int extra5) {
        this.store = store;
        this.title = title;
        this.subtitle = subtitle;
        this.restartDescription = restartDescription;
        this.n2 = n2;
        this.extra5 = extra5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        CommonUtils.showLabeledHeader(store, title, subtitle, restartDescription, composer, ComposeUiUtils.updateChangedFlags(n2 | 1));
        return Unit.INSTANCE;
    }
}
