/*
 * Redraws ButtonKt.ActionSheet with the title, subtitle and dismiss handler it captured, and the
 * changed mask, when invoked as kind 12. Any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ButtonKt.ActionSheet(title, subtitle, onDismiss) (kind 12): re-invokes it with the
 * captured arguments and the caller's changed mask | 1.
 */
public final class ActionSheetRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final ClickHandler onDismiss;
    public final int changed;
    public final int kind;

    public ActionSheetRestart(String title, String subtitle, ClickHandler onDismiss, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        switch (this.kind) {
            case 12:
                // The changedArg passed to invoke is ignored. The captured mask gets its lowest
                // bit set and goes through ComposeUiUtils.spreadBitPairs before it reaches
                // ActionSheet.
                ButtonKt.ActionSheet(this.title, this.subtitle, this.onDismiss, composer, ComposeUiUtils.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionSheetRestart: no kind " + this.kind);
        }
    }
}
