/*
 * Two-argument composable callback that renders its captured text, style, two maps and packed
 * value through ChatMarkdownKt.M. Both variants do the same thing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;

public final class SectionRenderer implements BinaryOperation {
    public final int variant;
    public final String text;
    public final TextStyle style;
    public final Map primaryMap;
    public final Map secondaryMap;
    public final long packedValue;

    public SectionRenderer(String text, TextStyle style, Map primaryMap, Map secondaryMap, long packedValue, int i, int variant) {
        this.variant = variant;
        this.text = text;
        this.style = style;
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.packedValue = packedValue;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iSpreadBitPairs = ComposeUiUtils.spreadBitPairs(1);
                String str = this.text;
                TextStyle textStyle = this.style;
                Map map = this.primaryMap;
                Map map2 = this.secondaryMap;
                // The composer passed to apply is handed on, so the markdown renders within the
                // caller's composition.
                ChatMarkdownKt.M(str, textStyle, map, map2, this.packedValue, composer, iSpreadBitPairs);
                return UnitValue.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iSpreadBitPairs2 = ComposeUiUtils.spreadBitPairs(1);
                String str2 = this.text;
                TextStyle textStyle2 = this.style;
                Map map3 = this.primaryMap;
                Map map4 = this.secondaryMap;
                ChatMarkdownKt.M(str2, textStyle2, map3, map4, this.packedValue, composer2, iSpreadBitPairs2);
                return UnitValue.instance;
        }
    }
}
