/*
 * Callback that, when invoked, reads the current values of five Compose states and passes them to
 * a five-argument function. The states and the function are fixed at construction, so each call
 * sees the latest state values rather than those at creation time. The switchId field selects a
 * branch, but both branches do the same work.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ValueSourceImpl implements ValueSource {
    public final int switchId;
    public final Function5 onBack;
    public final MutableState content;
    public final MutableState darkTheme;
    public final MutableState canSwitchTo;
    public final MutableState action;
    public final MutableState animatedBorderStroke;

    /**
     * switchId is stored only to choose the branch in invoke.
     */
    public ValueSourceImpl(Function5 onBack, MutableState content, MutableState darkTheme, MutableState canSwitchTo, MutableState action, MutableState animatedBorderStroke, int switchId) {
        this.switchId = switchId;
        this.onBack = onBack;
        this.content = content;
        this.darkTheme = darkTheme;
        this.canSwitchTo = canSwitchTo;
        this.action = action;
        this.animatedBorderStroke = animatedBorderStroke;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        Unit unitValue = UnitValue.instance;
        State animatedBorderStroke = this.animatedBorderStroke;
        State action = this.action;
        State canSwitchTo = this.canSwitchTo;
        State darkTheme = this.darkTheme;
        State content = this.content;
        // Case 0 and every other id run identical code.
        switch (switchId) {
            case 0:
                {
                    String first = (String) content.getValue();
                    String second = (String) darkTheme.getValue();
                    String third = (String) canSwitchTo.getValue();
                    TransportType operationResult = (TransportType) action.getValue();
                    Boolean flag = (Boolean) animatedBorderStroke.getValue();
                    // Unboxing throws NullPointerException if the last state holds null, before
                    // onBack runs.
                    flag.booleanValue();
                    onBack.invoke(first, second, third, operationResult, flag);
                    // Returns Unit as the callback's result.
                    return unitValue;
                }
            default:
                {
                    String first = (String) content.getValue();
                    String second = (String) darkTheme.getValue();
                    String third = (String) canSwitchTo.getValue();
                    TransportType operationResult = (TransportType) action.getValue();
                    Boolean flag = (Boolean) animatedBorderStroke.getValue();
                    flag.booleanValue();
                    onBack.invoke(first, second, third, operationResult, flag);
                    return unitValue;
                }
        }
    }
}
