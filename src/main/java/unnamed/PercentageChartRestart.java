package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts CommonUtils.showPercentageChart with the captured arguments when its group is recomposed. */
public final class PercentageChartRestart implements Function2<Composer, Integer, Unit> {
    public final Attachment arg0;
    public final List arg1;
    public final Modifier arg2;
    public final int arg3;
    public final int variant;

    public PercentageChartRestart(Attachment arg0, List arg1, Modifier arg2, int arg3, int variant) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        CommonUtils.showPercentageChart(arg0, arg1, arg2, composer, ComposeUiUtils.updateChangedFlags(arg3 | 1));
        return Unit.INSTANCE;
    }
}
