/*
 * Captured call to TextFieldTransformation.content. It stores every argument at construction and
 * replays them when applied, taking the Composer from the first argument and ignoring the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class WorkCallback implements BinaryOperation {
    public final int changedFlags;
    public final int start;
    public final ItemSource config;
    public final int end;
    public final InputGate gate;
    public final String tag;
    public final TextStyle state;

    public WorkCallback(String tag, ItemSource config, TextStyle state, int start, int end, InputGate gate, int changedFlags) {

        this.tag = tag;
        this.config = config;
        this.state = state;
        this.start = start;
        this.end = end;
        this.gate = gate;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object apply(Object first, Object second) {
        Composer composer = (Composer) first;
        // ORs 1 into the stored flags and passes the result through updateChangedFlags before
        // handing it to content.
        int changed = ComposeUiUtils.updateChangedFlags(changedFlags | 1);
        TextFieldTransformation.content(tag, config, state, start, end, gate, composer, changed);
        return UnitValue.instance;
    }
}
