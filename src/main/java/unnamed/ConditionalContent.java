/*
 * Composable body chosen by caseId and driven by flag. The composer runs it as a two-argument
 * operation that takes the Composer and its changed bits and returns Unit. Kinds 2 and 5 show a
 * Surface holding a string resource whose id flag selects, and the default branch renders a
 * Material3 Switch whose checked value is flag.
 */
package unnamed;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ConditionalContent implements BinaryOperation {
    public final int caseId;
    public final boolean flag;

    /**
     * marker is accepted but not stored; only caseId and flag affect apply.
     */
    public ConditionalContent(int marker, int caseId, boolean flag) {
        this.caseId = caseId;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
            case 1:
            case 3:
            case 4:
                // Kinds 0 and 4 restart composables no file holds and kinds 1 and 3 draw an icon no file
                // shows; they stand in ConditionalContentUncreatedKinds (src/pending).
                throw new IllegalStateException("ConditionalContent: no kind " + this.caseId);
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // In Compose's changed bits, a low pair equal to 2 means the inputs are known to
                // be unchanged, so the body is skipped and skipToGroupEnd keeps the composer's
                // groups in step. Bit 0 is passed as the second argument.
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    int groupKey;
                    int labelId;
                    // flag picks one of two pairs, each pairing a group key with a resource id, so
                    // the two strings are read under different group keys.
                    if (this.flag) {
                        groupKey = 929118579;
                        labelId = 2131559195;
                    } else {
                        groupKey = 929231295;
                        labelId = 2131559193;
                    }
                    ShapeProvider.Surface(HashRotate.groupedStringResource(composer3, groupKey, labelId, composer3, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                Unit unit3 = UnitValue.instance;
                return unit3;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    int toggleGroupKey;
                    int toggleLabelId;
                    // Same pattern as kind 2, with a different pair of group keys and resource
                    // ids.
                    if (this.flag) {
                        toggleGroupKey = 1365363206;
                        toggleLabelId = 2131559069;
                    } else {
                        toggleGroupKey = 1365473442;
                        toggleLabelId = 2131559067;
                    }
                    ShapeProvider.Surface(HashRotate.groupedStringResource(composer6, toggleGroupKey, toggleLabelId, composer6, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                Unit unit6 = UnitValue.instance;
                return unit6;
            default:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Switch colors are read from AppThemeDefaults inside this composition. The
                    // null change callback leaves the Material3 Switch non-interactive, so it only
                    // displays flag.
                    SwitchColors resolveChartColors = AppThemeDefaults.resolveChartColors(composer7);
                    SwitchKt.Switch(this.flag, null, null, null, false, resolveChartColors, null, composer7, 48, 92);
                } else {
                    composer7.skipToGroupEnd();
                }
                Unit unit7 = UnitValue.instance;
                return unit7;
        }
    }

    /**
     * Takes the same two values in the other argument order and stores the same two fields.
     */
    public ConditionalContent(boolean flag, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
    }
}
