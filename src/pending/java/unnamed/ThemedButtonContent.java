/*
 * Draws a full-width clickable surface card from theme colors, flags, states and slots, and hands
 * the inner layout to a composable lambda that receives every field plus the caller's content.
 * Content runs as a restartable group: it may skip when nothing changed, and it registers itself
 * to rerun on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class ThemedButtonContent implements ContentBlock {
    public final ThemeColors colors;
    public final ValueSource elevation;
    public final boolean enabled;
    public final boolean expanded;
    public final Context context;
    public final ContentSlot endIcon;
    public final MutableState onClick;
    public final MutableState onDrag;
    public final MutableState onFocus;
    public final MutableState onHover;
    public final MutableState onLongClick;
    public final boolean loading;
    public final ModifierState modifierState;
    public final ValueHolder shape;
    public final ContentSlot startIcon;
    public final ContentSlot textStyle;
    public final boolean visible;

    public ThemedButtonContent(
            ThemeColors colors, MutableState onClick,
            boolean enabled, boolean visible,
            boolean loading, ValueHolder shapeState,
            MutableState onLongClick, MutableState onHover,
            ContentSlot startIcon, ContentSlot endIcon,
            Context context, MutableState onFocus,
            ContentSlot textStyle, MutableState onDrag,
            ModifierState modifierState, boolean expanded,
            ValueSource elevation) {
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.shape = shapeState;
        this.onLongClick = onLongClick;
        this.onHover = onHover;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.context = context;
        this.onFocus = onFocus;
        this.textStyle = textStyle;
        this.onDrag = onDrag;
        this.modifierState = modifierState;
        this.expanded = expanded;
        this.elevation = elevation;
    }

    @Override
    public final void Content(ComposableLambda5 content, Composer composer, int i) {
        composer.startRestartGroup(-1476450482);
        // Adds 32 when the composer sees this object as changed and 16 otherwise, merged into the
        // caller's flags.
        int i2 = (composer.changed(this) ? 32 : 16) | i;
        // Masked with 19, the value 18 needs bit 4 (this unchanged) and bit 1 set with bit 0
        // clear; only in that case may the body be skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifierF = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(ModifierHelp.INSTANCE, 12.0f, 8.0f), 1.0f);
            Object remembered = composer.rememberedValue();
            // The click setter is remembered once with no keys, so it stays built from the onClick
            // state of the first composition.
            if (remembered == ComposerHolder.EMPTY) {
                remembered = new StateSetter(this.onClick, 9);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = ContextRunner.clickable(modifierF, (UnaryOperation) remembered);
            CornerShape cornerShape = CornerShapes.rounded(22.0f);
            ThemeColors themeColors = this.colors;
            // Corners of 22, a 0.5 border in the outline color and the surface and onSurface
            // colors all come from the stored theme colors.
            Surfaces.surface(clickableModifier, cornerShape, themeColors.surface, themeColors.onSurface, 0.0f, 0.0f, ContextRunner.borderStroke(0.5f, themeColors.outline), FileUtils.rememberComposableLambda(1579156435, new SettingsScreenContent(this.enabled, this.visible, this.loading, themeColors, this.shape, this.onLongClick, this.onHover, this.onClick, this.startIcon, this.endIcon, this.context, this.onFocus, this.textStyle, this.onDrag, this.modifierState, content, this.expanded, this.elevation), composer), composer, 12804102, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be recomposed; the callback then
        // reruns Content with the same content and flags.
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new RecomposeCallback(this, content, i, 11));
        }
    }
}
