/*
 * Holds DEFAULT_VALUE, a zero constant; loading the class also builds an AlignmentSetting.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class SharedDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AlignmentSetting(false, Alignment.b);
    }
}
