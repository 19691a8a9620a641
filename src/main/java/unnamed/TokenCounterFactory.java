package unnamed;

import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.Measurable;

/**
 * Shared helpers: a string's chars and the layout id of a measurable. Callers of other parts add
 * their own members.
 */
public final class TokenCounterFactory {
    private TokenCounterFactory() {
    }

    public static char[] toCharArray(String text) {
        return text.toCharArray();
    }

    /** The layoutId given to the measured child with Modifier.layoutId, or null. */
    public static Object idOf(Object measurable) {
        return LayoutIdKt.getLayoutId((Measurable) measurable);
    }
}
