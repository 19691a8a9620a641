package unnamed;

/**
 * The SkillCapability constants under the names the import code reads them by.
 */
public final class CapabilityKind {
    /**
     * These are the same enum constants as SkillCapability's, so identity comparisons hold.
     */
    public static final SkillCapability HOST_TOOL_CATALOG = SkillCapability.HOST_TOOL_CATALOG;
    public static final SkillCapability MCP_TOOL_CALL = SkillCapability.MCP_TOOL_CALL;

    private CapabilityKind() {
    }
}
