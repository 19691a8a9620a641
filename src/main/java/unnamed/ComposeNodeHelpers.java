package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Steps of an inline layout-node emission (what Compose's `Layout`/`ReusableComposeNode` inline into
 * the caller), on the real composer.
 */
public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    /**
     * Writes the node's composite key hash: remembers it and applies the setter to the current node.
     * The caller checks first that the composer is inserting or the remembered hash differs.
     */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // The hash is remembered before being applied, so the next composition compares against
        // the new hash.
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /**
     * Emits the node's content with the given changed flags; when close is true the node started
     * with startReusableNode is ended afterwards.
     */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean close) {
        // The changed flags reach the content unchanged.
        content.invoke(composer, changed);
        // Close only a node opened with startReusableNode. Ending a node that was never started
        // breaks the group structure.
        if (close) {
            composer.endNode();
        }
    }
}
