/*
 * Decides whether two settings keys, each with a scope, refer to the same identity setting. In the
 * "general" scope, the four identity keys all collapse to "identity.preferred_address" before
 * comparison, and ALIASES maps three of them to that same target.
 */
package unnamed;

import kotlin.Pair;

import java.util.Map;
import java.util.Set;

public abstract class IdentitySettings {
    public static final Map ALIASES;
    public static final Set IDENTITY_KEYS;

    static {
        ALIASES = MapAccessKt.mapOf(new Pair[]{new Pair("identity.nickname", "identity.preferred_address"), new Pair("identity.legacy_address", "identity.preferred_address"), new Pair("identity.assistant_name", "identity.preferred_address")});
        IDENTITY_KEYS = ArrayUtils.toSet(new String[]{"identity.preferred_address", "identity.assistant_name", "identity.nickname", "identity.legacy_address"});
    }

    public static boolean isCompatible(String key, String scope, String otherKey, String otherScope) {
        scope.getClass();
        otherKey.getClass();
        otherScope.getClass();
        // A null key skips every check and counts as compatible.
        if (key != null) {
            String normalized = normalizeKey(key, scope);
            String otherNormalized = normalizeKey(otherKey, otherScope);
            // Example: "identity.nickname" and "identity.legacy_address", both in "general", both
            // normalize to "identity.preferred_address" and match here.
            if (normalized.equals(otherNormalized) && scope.equals(otherScope)) {
                return true;
            } else if (!scope.equals(otherScope)) {
                return false;
            } else if (!FlowUtils.areEqual(IdentitySettings.ALIASES.get(key), otherKey) || (key.equals("identity.assistant_name")) && (!scope.equals("general"))) {
                if (IdentitySettings.isIdentityKey(normalized) || IdentitySettings.isIdentityKey(otherNormalized) || !StringUtils.substringAfterLast(normalized, normalized).equals(StringUtils.substringAfterLast(otherNormalized, otherNormalized))) {
                    return false;
                }
                return true;
            }
        }

        return true;
    }

    public static boolean isGeneralIdentityKey(String key, String scope) {
        scope.getClass();
        return scope.equals("general") && CollectionUtils.contains((Iterable) IdentitySettings.IDENTITY_KEYS, key);
    }

    public static boolean isIdentityKey(String key) {
        return key != null && StringSearch.startsWith(key, "identity.", false);
    }

    public static String normalizeKey(String key, String scope) {
        key.getClass();
        scope.getClass();
        // Outside "general", or for keys not in IDENTITY_KEYS, the key is returned unchanged.
        return scope.equals("general") && IdentitySettings.IDENTITY_KEYS.contains(key) ? "identity.preferred_address" : key;
    }
}
