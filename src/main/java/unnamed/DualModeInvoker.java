/*
 * Turns a two-argument call into one of two Compose panels for the same trace entry and callback,
 * chosen by mode. apply treats its first argument as the Composer. Each panel gets its own flag
 * value built by ComposeUiUtils.spreadBitPairs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DualModeInvoker implements BinaryOperation {

    public final int mode;
    public final PromptTraceEntry target;
    public final ValueSource callback;

    public DualModeInvoker(PromptTraceEntry target, ValueSource callback, int unusedParam, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object input, Object input2) {
        int i = this.mode;
        Unit unitValue = UnitValue.instance;
        ValueSource onDeviceClick = this.callback;
        PromptTraceEntry obj = this.target;
        Composer $composer = (Composer) input;
        ((Integer) input2).getClass();
        // Mode 0 renders TitledLabelPanel with flag 1; every other mode renders HistoryItemPanel
        // with flag 49.
        switch (i) {
            case 0:
                ChatSearchPanels.TitledLabelPanel(obj, onDeviceClick, $composer, ComposeUiUtils.spreadBitPairs(1));
                return unitValue;
            default:
                ChatSearchPanels.HistoryItemPanel(obj, onDeviceClick, $composer, ComposeUiUtils.spreadBitPairs(49));
                return unitValue;
        }
    }

}
