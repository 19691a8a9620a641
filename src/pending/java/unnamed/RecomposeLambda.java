/*
 * Restart lambda that re-runs one of two composables with its saved arguments whenever the
 * composer invokes it: classId 0 calls BaseAction.valueEditor and any other id calls
 * BaseAction.valueRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeLambda implements BinaryOperation {
    public final int classId;
    public final Float value;
    public final ValueSource source;
    public final ValueTransform transform;
    public final int changed;

    public RecomposeLambda(Float value, ValueSource source, ValueTransform transform, int changed, int classId) {
        this.classId = classId;
        this.value = value;
        this.source = source;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unitValue = UnitValue.instance;
        int changed = this.changed;
        ValueTransform transform = this.transform;
        ValueSource source = this.source;
        Float value = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // Bit 0 is set on the saved flags before ComposeUiUtils.spreadBitPairs turns them
                // into the last argument; the other branch does the same.
                BaseAction.valueEditor(value, source, transform, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return unitValue;
            default:
                BaseAction.valueRow(value, source, transform, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return unitValue;
        }
    }
}
