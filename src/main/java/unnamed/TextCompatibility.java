package unnamed;

/**
 * Whether a text skill runs as plain text, or asks for capabilities (tools, MCP) that text mode
 * does not give it.
 */
public enum TextCompatibility {
    /**
     * Plain text is all the skill needs.
     */
    TEXT_ONLY,
    /**
     * The skill also asks for tools or MCP, which text mode does not give.
     */
    TEXT_ONLY_WITH_UNAVAILABLE_CAPABILITIES
}
