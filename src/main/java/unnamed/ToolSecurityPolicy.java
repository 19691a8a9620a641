/*
 * Pairs a tool's AccessLevel with the PermissionRequirement that governs it, and rejects pairings
 * that would let certain effects run without approval. The constructor checks the effect's
 * ordinal. The first two ordinals accept any requirement, ordinals 2 to 4 refuse NOT_REQUIRED, and
 * any other ordinal ends in ComposeFallback.noBranchMatched. Three shared presets are built in the
 * static initializer, so those pairings must also pass this check when the class loads.
 */
package unnamed;

public final class ToolSecurityPolicy {
    public static final ToolSecurityPolicy IRREVERSIBLE;
    public static final ToolSecurityPolicy READ_ONLY;
    public static final ToolSecurityPolicy READ_ONLY_PRIVATE;
    public final PermissionRequirement approvalPolicy;
    public final AccessLevel effect;

    static {
        READ_ONLY = new ToolSecurityPolicy(AccessLevel.READ_ONLY_PUBLIC, PermissionRequirement.NOT_REQUIRED);
        PermissionRequirement autoAllow = PermissionRequirement.NOT_REQUIRED;
        READ_ONLY_PRIVATE = new ToolSecurityPolicy(AccessLevel.READ_ONLY_PRIVATE, autoAllow);
        IRREVERSIBLE = new ToolSecurityPolicy(AccessLevel.IRREVERSIBLE, PermissionRequirement.REQUIRE_EACH_CALL);
    }

    public ToolSecurityPolicy(AccessLevel effect, PermissionRequirement approvalPolicy) {
        this.effect = effect;
        this.approvalPolicy = approvalPolicy;
        // Only the first two effects may run without approval.
        int ordinal = effect.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                ComposeFallback.noBranchMatched();
                throw null;
            } else if (approvalPolicy == PermissionRequirement.NOT_REQUIRED) {
                // Rejecting here means no instance with an effect ordinal of 2 to 4 ever holds
                // NOT_REQUIRED.
                ErrorHandling.throwIllegalArgumentMessage("write_tool_requires_explicit_authorization");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToolSecurityPolicy) {
                ToolSecurityPolicy other = (ToolSecurityPolicy) obj;
                if (this.effect != other.effect || this.approvalPolicy != other.approvalPolicy) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash alike.
        int iHashCode = this.effect.hashCode() * 31;
        PermissionRequirement approval = this.approvalPolicy;
        return approval.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "ToolSecurityPolicy(effect=" + this.effect + ", approvalPolicy=" + this.approvalPolicy + ')';
    }
}
