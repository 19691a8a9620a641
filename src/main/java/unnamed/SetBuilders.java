package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set builders of the compiled Kotlin code, handed to the Kotlin stdlib. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** A read-only set holding one element (Kotlin's {@code setOf(element)}). */
    public static Set singletonSet(Object element) {
        // Kotlin's setOf on the JVM returns an immutable singleton, so adding to or removing from
        // it throws.
        return SetsKt.setOf(element);
    }
}
