package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking one string; kind 15 re-invokes
 * ComposeHelpers.ProgressMessage(text) with changed | 1 when its group is recomposed. Kind 5: the MCP server
 * card's refresh icon (PlatformScreenContent2 kind 1), tinted with the palette's detail color.
 */
public final class SectionTitleLambda implements Function2<Composer, Integer, Unit> {
    public final Object value;
    public final int changed;
    public final int kind;

    public SectionTitleLambda(Object value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Palette form for kind 5. changed is 0 because the icon branch never reads it.
     */
    public SectionTitleLambda(ThemeColors palette, int kind) {
        this(palette, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Kind 5 ignores both change masks and always draws the icon.
        if (this.kind == 5) {
            IconViews.icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "Refresh", null, ((ThemeColors) this.value).detailColor, composer, 0, 4);
            return Unit.INSTANCE;
        }
        if (this.kind != 15) {
            throw new IllegalStateException("SectionTitleLambda has no composable of kind " + this.kind);
        }
        // Setting bit 0 forces the restarted call to recompose instead of skipping.
        // updateChangedFlags re-encodes the stored flags for the restart.
        ComposeHelpers.ProgressMessage((String) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
