/*
 * Callback that reads a boolean state and a float progress, passes the progress or null to a
 * transform, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ValueSetterTask implements ValueSource {

    public final int mode;
    public final ValueTransform source;
    public final MutableState state;
    public final FloatState progress;

    public ValueSetterTask(ValueTransform source, MutableState state, FloatState progress, int mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final Object getValue2() {
        Unit unit = UnitValue.instance;
        switch (mode) {
            case 0 -> {
                // When state holds true the transform gets null; otherwise it gets the current
                // progress, for example 0.4 when state is false. The cast requires state to hold a
                // Boolean.
                Float value = !((Boolean) state.getValue()).booleanValue() ? Float.valueOf(progress.getFloatValue()) : null;
                source.transform(value);
                return unit;
            }
            default -> {
                Float value = !((Boolean) state.getValue()).booleanValue() ? Float.valueOf(progress.getFloatValue()) : null;
                source.transform(value);
                return unit;
            }
        }
    }
}
