/*
 * Runs one of several composable renderers chosen by caseId, with flag steering each branch; obj
 * is always cast to the Composer and obj2 to the changed-bits Integer. Kinds 0 and 4 hand straight
 * off to renderContent and renderToggle. Kinds 1 and 3 first ask the composer whether to run, then
 * either draw an icon or skip to the end of the group. Every path returns UnitValue.instance, and
 * any other caseId renders nothing.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Out of the build: ConditionalContent's kinds 0 and 4 (restarts of ChatMarkdownKt.renderContent and
 * CommonUtils.renderToggle, no such members) and kinds 1 and 3 (an icon whose ImageVector no file shows),
 * moved here verbatim so that ConditionalContent (kinds 2, 5 and its default) compiles.
 */
final class ConditionalContentUncreatedKinds {
/**
 * Both fields are final and set only by the constructor, so one instance always renders the same
 * branch with the same flag.
 */
static final class ConditionalContent implements BinaryOperation {
    public final int caseId;
    public final boolean flag;

    ConditionalContent(int caseId, boolean flag) {
        this.caseId = caseId;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The default companion modifier is the base that rotate and size build on in kinds 1 and
        // 3.
        ModifierCompanion modifier = ModifierCompanion.DEFAULT;
        // caseId picks one of seven renderers driven by flag; 6 or any unknown id renders the
        // toggle switch.
        switch (this.caseId) {
            case 0:
                // The cast throws ClassCastException when obj is not a Composer, before anything
                // is rendered.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Unit unit = UnitValue.instance;
                // The caller's changed bits in obj2 are not forwarded here; the result of
                // spreadBitPairs(1) is passed in their place, with flag as the last argument.
                ChatMarkdownKt.renderContent(ComposeUiUtils.spreadBitPairs(1), composer, this.flag);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // Unboxing throws NullPointerException when obj2 is null.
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
            case 3:
                // Same skip test as kind 1, applied to this branch's own changed bits.
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The false branch still opens and closes an empty group so group structure
                    // stays stable across flag changes.
                    if (this.flag) {
                        // Each branch uses its own constant group key, so the composer can tell
                        // true-flag content from false-flag content when flag changes.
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
                // Like kind 0, the changed bits are not forwarded, only the spreadBitPairs(1)
                // value and flag.
                CommonUtils.renderToggle(ComposeUiUtils.spreadBitPairs(1), composer5, this.flag);
                return unit5;
        }
        // Every caseId other than 0, 1, 3 and 4 lands here and emits nothing.
        return UnitValue.instance;
    }
}
}
