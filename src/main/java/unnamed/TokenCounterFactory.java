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
        // This throws ClassCastException when the object is not a Measurable.
        return LayoutIdKt.getLayoutId((Measurable) measurable);
    }

    /** The empty stack trace a lightweight (stackless) exception sets on itself. */
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    /** A remembered scroll state starting at 0 (Compose's rememberScrollState()). */
    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        // The trailing 0 and 1 are the change flags and default mask. The mask marks the first
        // argument as defaulted, and the start position is 0 either way.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        // This is an alias of rememberScroll and returns exactly what it returns.
        return rememberScroll(composer);
    }

    public static androidx.compose.foundation.ScrollState rememberState(androidx.compose.runtime.Composer composer) {
        return rememberScroll(composer);
    }

    /** Modifier.verticalScroll(state, enabled) with the default fling and no reversal. */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        // A null fling behavior means the default fling. false keeps reverseScrolling off, so
        // offset 0 is the top.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** The same vertical scroll (ScreenSectionContent's capped box on the prompt-trace dialog). */
    public static androidx.compose.ui.Modifier scrollable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static androidx.compose.ui.Modifier withState(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /** Modifier.layoutId(id): tags a child so a layout can find it (read back with idOf). */
    public static androidx.compose.ui.Modifier layoutId(androidx.compose.ui.Modifier modifier, String id) {
        // The id is a String. idOf gives it back as an Object, so compare it with equals.
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, id);
    }

    /** Text as the token estimator measures it: runs of whitespace become one space, ends trimmed. */
    public static String normalize(String text) {
        // For example, "  a\t\nb  " becomes "a b", and empty or blank input becomes "". \s matches
        // ASCII whitespace only, so a no-break space is kept.
        return text.replaceAll("\\s+", " ").trim();
    }
}
