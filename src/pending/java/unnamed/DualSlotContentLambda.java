/*
 * Composable content that lays out an optional prefix slot, a middle slot and an optional suffix
 * slot, each run under its own provided content color. enabled chooses between two scheme colors
 * for each slot: secondary or surface for the prefix, primary or background for the middle, and
 * tertiary or error for the suffix. The middle slot receives the prefix, suffix and label
 * together.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DualSlotContentLambda implements BinaryOperation {
    public final BinaryOperation prefix;
    public final ColorScheme colors;
    public final boolean enabled;
    public final BinaryOperation suffix;
    public final BinaryOperation label;

    public DualSlotContentLambda(BinaryOperation prefix, ColorScheme colors, boolean enabled, BinaryOperation suffix, BinaryOperation label) {
        this.prefix = prefix;
        this.colors = colors;
        this.enabled = enabled;
        this.suffix = suffix;
        this.label = label;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When shouldExecute returns false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean enabled = this.enabled;
            ColorScheme colors = this.colors;
            BinaryOperation prefix = this.prefix;
            // Each branch opens its own keyed replace group, even the empty one, so the composer's
            // group structure stays aligned when a slot switches between present and absent.
            if (prefix != null) {
                composer.startReplaceGroup(-864613220);
                ColorLocal contentColor = LocalColors.contentColor;
                LocalProviders.CompositionLocalProvider(HashRotate.provideColor(enabled ? colors.secondary : colors.surface, contentColor), FileUtils.composableLambda(1241781204, new ContentLambda(2, prefix), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-864293207);
                composer.endReplaceGroup();
            }
            ColorLocal contentColor = LocalColors.contentColor;
            ProvidedColor providedColor = HashRotate.provideColor(enabled ? colors.primary : colors.background, contentColor);
            BinaryOperation label = this.label;
            BinaryOperation suffix = this.suffix;
            LocalProviders.CompositionLocalProvider(providedColor, FileUtils.composableLambda(-893579015, new SlotLambda(prefix, suffix, label, 2), composer), composer, 56);
            if (suffix != null) {
                composer.startReplaceGroup(-863394951);
                LocalProviders.CompositionLocalProvider(HashRotate.provideColor(enabled ? colors.tertiary : colors.error, contentColor), FileUtils.composableLambda(-782441013, new ContentLambda(3, suffix), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-863072055);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
