package unnamed;

/** The context policy a context fold sizes its budget with: the policy of the platform's provider type. */
public final class ContextPolicies {
    private ContextPolicies() {
    }

    public static ProviderContextPolicy forPlatform(ActionKind compatibleType) {
        // Only delegates, so the choice of policy per compatible type lives in
        // ProviderContextPolicy.of.
        return ProviderContextPolicy.of(compatibleType);
    }
}
