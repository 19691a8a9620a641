package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read inside its own replace group (see GroupHelpers.stringInGroup). */
public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String stringInGroup(Composer composer, int key, int resId, Composer resComposer, boolean unused) {
        // This delegates unchanged, so both entry points give the same group layout for a key.
        return GroupHelpers.stringInGroup(composer, key, resId, resComposer, unused);
    }
}
