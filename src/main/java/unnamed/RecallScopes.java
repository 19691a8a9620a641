package unnamed;

import java.util.Set;

/**
 * The scopes a memory may be recalled in: "general", "personal" and "work" (the scopes the memory
 * screen labels).
 */
public final class RecallScopes {
    public static final RecallScopes instance = new RecallScopes();
    public final Set<String> scopes = Set.of("general", "personal", "work");

    private RecallScopes() {
    }

    /**
     * Null and any name outside the three are invalid; the check is exact, so a different letter
     * case is invalid too.
     */
    public final boolean isValid(String scope) {
        return scope != null && this.scopes.contains(scope);
    }
}
