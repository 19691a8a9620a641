/*
 * Holds two unrelated composable pieces selected by variant, which only the choice of constructor
 * sets. Variant 0 acts as a modifier transform: it remembers a SelectionHandler built from the
 * current bubble color, onClick and enabled, and returns the modifier with that selection applied.
 * Variant 1 acts as box content: when enabled it draws a bordered surface followed by a caption,
 * and when disabled it draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ReasoningModeContent implements TriFunction {

    public final int variant;

    public final ValueSource onClick;

    public final boolean enabled;

    /**
     * Argument order picks the variant: passing onClick first gives the modifier transform.
     */
    public ReasoningModeContent(ValueSource onClick, boolean enabled) {
        variant = 0;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        int variant = this.variant;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    composer.startReplaceableGroup(-196777734);
                    // The bubble color comes from the SelectionColorsLocal composition local.
                    long bubble = ((SelectionColors) composer.consume(SelectionColorsLocal.LOCAL)).bubble;
                    boolean bubbleChanged = composer.changed(bubble);
                    ValueSource onClick = this.onClick;
                    // A change in bubble, onClick or enabled, or an empty slot, rebuilds the
                    // handler; otherwise the remembered one is reused across recompositions.
                    boolean changed = bubbleChanged | composer.changed(onClick) | composer.changed(enabled);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == ComposerCompanion.EMPTY) {
                        handler = new SelectionHandler(bubble, onClick, enabled);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier result = ContextRunner.withSelection(modifier, (ValueTransform) handler);
                    composer.endReplaceableGroup(false);
                    return result;
                }
            // Every variant other than 0 lands here; only the boolean-first constructor sets such
            // a value.
            default:
                {
                    BoxScope scope = (BoxScope) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // Draws unless flags masked with 0x11 equal 16, with bit 0 forcing a run;
                    // skipping keeps the earlier output.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        if (enabled) {
                            composer.startReplaceableGroup(-1511712472);
                            ThemeColors colors = AppThemeDefaults.currentPalette(composer);
                            Modifier fullWidth = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F);
                            long background = colors.cardBackground;
                            RoundedShape borderShape = RoundedShapes.rounded(10.0F);
                            SolidBrush brush = new SolidBrush(background);
                            // Full width with a border built from 1.0, a solid brush of the card
                            // background color and a rounded shape of 10.
                            Modifier bordered = fullWidth.then(new BorderModifier(1.0F, brush, borderShape));
                            RoundedShape shape = RoundedShapes.rounded(10.0F);
                            ShadowSpec buttonColors = AppThemeDefaults.resolveElevation(composer);
                            ComposableLambda5 content = ComposableLambdas.buttonContent;
                            // onClick goes to the surface, and the fixed buttonContent lambda
                            // fills it.
                            ColorUtils.Surface(this.onClick, bordered, false, shape, buttonColors, null, content, composer, 805306368, 484);
                            String label = CommonUtils2.getStringResource(2131559214, composer);
                            TextStyle captionStyle = ((AppTheme) composer.consume(AppTypography.LOCAL)).captionStyle;
                            TextComposables.Text(label, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composer.endReplaceableGroup(false);
                        } else {
                            // The disabled branch opens and closes an empty group under a
                            // different key, so the two states keep separate slot groups.
                            composer.startReplaceableGroup(-1510778380);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Passing the boolean first gives variant 1, the box content.
     */
    public ReasoningModeContent(boolean enabled, ValueSource onClick) {
        variant = 1;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
