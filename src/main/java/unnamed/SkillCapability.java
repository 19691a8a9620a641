package unnamed;

/**
 * A capability a text skill asks for that text mode does not give it: tools named in the
 * frontmatter's allowed-tools (HOST_TOOL_CATALOG) or MCP tool calls declared in the body
 * (MCP_TOOL_CALL). Serial name cn.bellaza.chatwithchat.data.textskill.SkillCapability.
 */
public enum SkillCapability {
    /**
     * The constant names are the serialized values, so renaming one breaks data already stored or
     * sent.
     */
    HOST_TOOL_CATALOG,
    MCP_TOOL_CALL;

    public static final SkillCapabilityCompanion Companion = new SkillCapabilityCompanion();
}
