/*
 * Composable four-argument lambda that draws a search input slot from a scope, a string and the
 * captured text, hint and theme styles. Variant 0 always renders SearchFieldSlots.a. The other
 * variant renders SearchFieldSlots.c only when StringUtils.L0 is false for the string, and
 * otherwise opens an empty group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SearchInputField implements ComposableFunction4 {
    public final int variant;
    public final TextStyleSpec textStyleSpec;
    public final HintStyleSpec hintStyleSpec;
    public final AppTheme theme;

    public SearchInputField(TextStyleSpec textStyleSpec, HintStyleSpec hintStyleSpec, AppTheme theme, int variant) {
        this.variant = variant;
        this.textStyleSpec = textStyleSpec;
        this.hintStyleSpec = hintStyleSpec;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                String str = (String) obj2;
                Composer composer = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                scope.getClass();
                str.getClass();
                // The changed bits are worked out here only when the caller did not supply them:
                // bit 4 or 2 for the scope, and bit 32 or 16 for the string.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(scope) ? 4 : 2;
                }
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.changed(str) ? 32 : 16;
                }
                // The mask 0x93 covers the force bit and both parameters. The value 146 means both
                // are unchanged with no force, and only then may the body be skipped.
                if (composer.shouldExecute((iIntValue & 0x93) != 146, iIntValue & 1)) {
                    ComposableLambda fieldContent = SearchFieldSlots.a;
                    // Passes on only the scope bits (mask 14) and string bits (mask 112), ORed
                    // with a fixed flag, so the slot sees the same change information.
                    fieldContent.k(scope, str, this.textStyleSpec, this.hintStyleSpec, this.theme, composer, Integer.valueOf((iIntValue & 14) | (iIntValue & 112) | 196608));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                ComposeScope scope2 = (ComposeScope) obj;
                String str2 = (String) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                scope2.getClass();
                str2.getClass();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(scope2) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer2.changed(str2) ? 32 : 16;
                }
                if (composer2.shouldExecute((iIntValue2 & 0x93) != 146, iIntValue2 & 1)) {
                    // The two branches use different group keys, so switching between them
                    // replaces the slot content instead of reusing it.
                    if (!StringUtils.L0(str2)) {
                        composer2.startReplaceGroup(4209597);
                        ComposableLambda fieldContent2 = SearchFieldSlots.c;
                        fieldContent2.k(scope2, str2, this.textStyleSpec, this.hintStyleSpec, this.theme, composer2, Integer.valueOf((iIntValue2 & 14) | (iIntValue2 & 112) | 196608));
                    } else {
                        composer2.startReplaceGroup(130555169);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
