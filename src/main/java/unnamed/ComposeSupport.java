/*
 * Each method passes its arguments unchanged to a ComposeHelpers method and returns that method's
 * result, adding no logic of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Small composer steps of the Java composables, in this code's names (see {@link ComposeHelpers}). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static String concat(String a, String b, String c) {
        return ComposeHelpers.concat(a, b, c);
    }

    /**
     * stringInGroup and stringResourceInGroup make the same call, so either name gives the same
     * result.
     */
    public static String stringInGroup(Composer composer, int key, int id, Composer composer2, boolean unused) {
        return ComposeHelpers.groupedString(composer, key, id, composer2, unused);
    }

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer composer2, boolean unused) {
        return ComposeHelpers.groupedString(composer, key, id, composer2, unused);
    }

    /**
     * Forwards to ComposeHelpers.setKeyHash with the arguments in the same order.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int hash2, Function2 setter) {
        ComposeHelpers.setKeyHash(hash, composer, hash2, setter);
    }

    /**
     * Unlike ComposeNodeHelpers.applyKeyHash, this form takes a second composer and an apply
     * object, and it goes to ComposeHelpers.updateNode.
     */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer composer2, Object applyNode) {
        ComposeHelpers.updateNode(hash, composer, setter, composer2, applyNode);
    }
}
