package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ConditionalContent implements BinaryOperation {
    public final int caseId;
    public final boolean flag;

    /**
     * The marker parameter is accepted but never stored.
     */
    public ConditionalContent(int marker, int caseId, boolean flag) {
        this.caseId = caseId;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ModifierCompanion modifier = ModifierCompanion.DEFAULT;
        // caseId picks one of seven renderers driven by flag; 6 or any unknown id renders the
        // toggle switch.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Unit unit = UnitValue.instance;
                ChatMarkdownKt.renderContent(ComposeUiUtils.spreadBitPairs(1), composer, this.flag);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // Work is skipped only when bit 0 is clear and the low two bits equal 2, meaning
                // the inputs are unchanged; otherwise this renders and skips to the group end.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // flag swaps the label resource and rotates the icon by 90 degrees, for
                    // example a 0 degree icon when the flag is false.
                    IconView.render(Lazies.defaultModifier(), StringResources.getStringResource(this.flag ? 2131558852 : 2131558854, composer2), BaseAction.rotate(modifier, this.flag ? 90.0f : 0.0f), 0L, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                Unit unit2 = UnitValue.instance;
                return unit2;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    int groupKey;
                    int labelId;
                    // Each flag value uses its own group key so remembered colors do not mix
                    // between the two states.
                    if (this.flag) {
                        groupKey = 929118579;
                        labelId = 2131559195;
                    } else {
                        groupKey = 929231295;
                        labelId = 2131559193;
                    }
                    // The mask 262142 marks every optional parameter except the first as using its
                    // default.
                    ShapeProvider.Surface(HashRotate.rememberColor(composer3, groupKey, labelId, composer3, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                Unit unit3 = UnitValue.instance;
                return unit3;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The false branch still opens and closes an empty group so group structure
                    // stays stable across flag changes.
                    if (this.flag) {
                        composer4.startReplaceGroup(1494032078);
                        // The value 384 is passed as the changed mask for an 18 dp icon.
                        IconView.render(Lazies.defaultModifier(), StringResources.getStringResource(2131558432, composer4), SizeModifiers.size(modifier, 18.0f), 0L, composer4, 384, 8);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1494334793);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                Unit unit4 = UnitValue.instance;
                return unit4;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                Unit unit5 = UnitValue.instance;
                CommonUtils.renderToggle(ComposeUiUtils.spreadBitPairs(1), composer5, this.flag);
                return unit5;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    int toggleGroupKey;
                    int toggleLabelId;
                    // The same pattern as case 2, using distinct keys and labels for the toggle
                    // states.
                    if (this.flag) {
                        toggleGroupKey = 1365363206;
                        toggleLabelId = 2131559069;
                    } else {
                        toggleGroupKey = 1365473442;
                        toggleLabelId = 2131559067;
                    }
                    ShapeProvider.Surface(HashRotate.rememberColor(composer6, toggleGroupKey, toggleLabelId, composer6, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                Unit unit6 = UnitValue.instance;
                return unit6;
            default:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    ComposeScope2 resolveChartColors = AppThemeDefaults.resolveChartColors(composer7);
                    ToggleSwitch.render(this.flag, null, null, false, resolveChartColors, null, composer7, 48, 92);
                } else {
                    composer7.skipToGroupEnd();
                }
                Unit unit7 = UnitValue.instance;
                return unit7;
        }
    }

    public ConditionalContent(boolean flag, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
    }
}
