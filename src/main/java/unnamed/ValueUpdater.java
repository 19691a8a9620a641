/*
 * Keeps a text field, an error flag and a float slider in step, in one of two directions chosen by
 * mode. Modes 0 and 2 take typed text, store it, and push a valid number into the slider, clamped
 * to 0..2 or to 0.1..1 and rounded to tenths; mode 1 and any other mode take a slider Float, round
 * it to tenths and write it back as one-decimal text. The error flag is raised for blank text and
 * cleared whenever a value is accepted.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ValueUpdater implements Callback {

    /**
     * Selects the branch in transform; 0 and 2 parse text, while 1 and every other value format a
     * slider value.
     */
    public final int mode;

    public final MutableState textState;

    public final MutableState errorState;

    public final MutableFloatState sliderState;

    public ValueUpdater(MutableState textState, MutableState errorState, MutableFloatState sliderState, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.errorState = errorState;
        this.sliderState = sliderState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                String newText = (String) obj;
                // Null input throws here, before any state is touched.
                newText.getClass();
                // Text is stored first, so the field shows exactly what was typed even when it
                // cannot be parsed.
                this.textState.setValue(newText);
                if (StringUtils.isBlank(newText)) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    // Stays null unless the text passes the syntax check and parses; in that case
                    // neither the slider nor the error flag changes, so an earlier error stays
                    // raised.
                    Float floatOrNull = null;
                    try {
                        if (FloatSyntax.matches(newText)) {
                            floatOrNull = Float.parseFloat(newText);
                        }
                    } catch (NumberFormatException unused) {
                        floatOrNull = null;
                    }
                    if (floatOrNull != null) {
                        // Out-of-range numbers are pinned, not rejected: 3.5 sets the slider to
                        // 2.0 and -1 sets it to 0.0, while the text keeps what was typed.
                        this.sliderState.setFloatValue(RangesKt.coerceIn(floatOrNull.floatValue(), 0.0F, 2.0F));
                        this.errorState.setValue(Boolean.FALSE);
                    }
                }
                return UnitValue.instance;
            case 1:
                MutableFloatState sliderState = this.sliderState;
                // Rounds to the nearest tenth: 0.76 gives roundToInt(7.6) = 8, so 0.8.
                float roundedValue = MathKt.roundToInt((Float) obj * 10.0f) / 10.0f;
                sliderState.setFloatValue(roundedValue);
                // The text is built from the rounded value, so it always matches the slider, e.g.
                // 0.8 becomes "0.8" in the default locale.
                this.textState.setValue(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(roundedValue)}, 1)));
                this.errorState.setValue(Boolean.FALSE);
                return UnitValue.instance;
            case 2:
                String input = (String) obj;
                input.getClass();
                this.textState.setValue(input);
                if (StringUtils.isBlank(input)) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    Float parsedFloat = null;
                    try {
                        if (FloatSyntax.matches(input)) {
                            parsedFloat = Float.parseFloat(input);
                        }
                    } catch (NumberFormatException unused2) {
                        parsedFloat = null;
                    }
                    if (parsedFloat != null) {
                        // Clamps before rounding to tenths: 0.04 becomes 0.1, 1.7 becomes 1.0, and
                        // 0.46 becomes roundToInt(4.6) / 10 = 0.5.
                        this.sliderState.setFloatValue(MathKt.roundToInt(RangesKt.coerceIn(parsedFloat.floatValue(), 0.1f, 1.0f) * 10.0f) / 10.0f);
                        this.errorState.setValue(Boolean.FALSE);
                    }
                }
                return UnitValue.instance;
            default:
                MutableFloatState sliderState2 = this.sliderState;
                float roundedValue2 = MathKt.roundToInt((Float) obj * 10.0f) / 10.0f;
                sliderState2.setFloatValue(roundedValue2);
                this.textState.setValue(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(roundedValue2)}, 1)));
                this.errorState.setValue(Boolean.FALSE);
                return UnitValue.instance;
        }
    }

    /**
     * Sets the same fields as the other constructor, with the slider passed first.
     */
    public ValueUpdater(MutableFloatState sliderState, MutableState textState, MutableState errorState, int mode) {
        this.mode = mode;
        this.sliderState = sliderState;
        this.textState = textState;
        this.errorState = errorState;
    }
}
