package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * The text styles the settings screens use, taken from the current material3 typography: body text,
 * small text, titles, step labels, labels and captions. {@link #LOCAL} builds them from LocalTypography where
 * it is read.
 */
public final class UiStyle {
    /**
     * Built from LocalTypography wherever it is read. Providing a different typography changes
     * these styles without providing UiStyle itself.
     */
    public static final ProvidableCompositionLocal<UiStyle> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new UiStyle(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    public final Typography typography;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle smallStyle;
    public final TextStyle stepLabelStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;

    public UiStyle(Typography typography) {
        this.typography = typography;
        this.titleStyle = typography.getTitleMedium();
        this.bodyStyle = typography.getBodyMedium();
        this.smallStyle = typography.getBodySmall();
        // Step labels and labels both use labelLarge. Giving one of them another look means
        // choosing a different typography slot.
        this.stepLabelStyle = typography.getLabelLarge();
        this.labelStyle = typography.getLabelLarge();
        this.captionStyle = typography.getLabelSmall();
    }
}
