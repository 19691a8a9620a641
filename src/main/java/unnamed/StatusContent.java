/*
 * Composable row content with two variants chosen by mode. Mode 0 shows a small circular progress
 * indicator when dark is true, or a refresh icon otherwise, followed by a padded text label. Any
 * other mode shows a single text whose string resource depends on dark. Both variants skip their
 * body when Compose reports that no recomposition is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

public final class StatusContent implements ContentFunction3 {
    public final int mode;
    public final boolean dark;

    public StatusContent(boolean dark, int mode) {
        this.mode = mode;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean dark = this.dark;
        switch (mode) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The changed bits passed in decide whether the body runs. When shouldExecute
                // returns false, the whole group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    if (dark) {
                        // Each branch has its own replace-group key, so switching dark swaps the
                        // indicator and the icon without either reusing the other's composition
                        // slots.
                        composer.startReplaceGroup(2082565169);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2082759105);
                        IconViews.icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                        composer.endReplaceGroup();
                    }
                    // The label follows the indicator or icon, with padding applied through
                    // padEdgesWithDefaults.
                    Modifier padded = ComposeHelpers.padEdgesWithDefaults(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    ShapeProvider.text(UiResources.stringResource(2131559040, composer), padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int groupKey;
                    int stringId;
                    if (dark) {
                        groupKey = -803677673;
                        stringId = 2131558586;
                    } else {
                        groupKey = -803601351;
                        stringId = 2131558932;
                    }
                    // The group key and the resource id are chosen together by dark, so each
                    // string is read inside its own group.
                    ShapeProvider.text(ComposeSupport.stringInGroup(composer, groupKey, stringId, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
