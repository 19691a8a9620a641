/*
 * Its static initializer builds a color and a padding value and discards both; ZERO is 0.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Defaults3 {
    public static final int ZERO = 0;

    static {
        long val2 = 4284900966L;
        ColorKt.Color(val2);
        ComposeHelpers.paddingOfOptional(3, 0.0F);
    }
}
