package unnamed;

/**
 * One tool of an MCP server as stored in mcp_tools: its server, its own name, the namespaced
 * function name the model calls ("mcp_server_tool"), a short description, the input schema as JSON
 * text, its annotations, and the rejection code and detail when the tool cannot be offered (a
 * name collision or an unsupported schema; null when usable).
 */
public final class ToolDescriptor {
    public final String serverId;
    public final String name;
    public final String callName;
    public final String description;
    public final String inputSchema;
    public final McpToolAnnotations annotations;
    public final String reason;
    public final String reasonDetail;
    public final long syncedAt;

    /**
     * Nothing here is checked for null, and equals and hashCode accept null fields.
     */
    public ToolDescriptor(String serverId, String name, String callName, String description, String inputSchema,
                          McpToolAnnotations annotations, String reason, String reasonDetail, long syncedAt) {
        this.serverId = serverId;
        this.name = name;
        this.callName = callName;
        this.description = description;
        this.inputSchema = inputSchema;
        this.annotations = annotations;
        // A null reason marks a tool that can be offered to the model.
        this.reason = reason;
        this.reasonDetail = reasonDetail;
        this.syncedAt = syncedAt;
    }

    /** The namespaced function name, stored in mcp_tools.namespaced_name. */
    public final String getTitle() {
        return callName;
    }

    /** The rejection code (mcp_tools.rejection_code); null for a usable tool. */
    public final String getIssueCode() {
        return reason;
    }

    /** Same as {@link #getIssueCode()}, under the name ServerRegistry writes it with. */
    public final String getEnabled() {
        return reason;
    }

    /** The rejection detail (mcp_tools.rejection_path), for example the schema path that failed. */
    public final String getSortOrder() {
        return reasonDetail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolDescriptor)) {
            return false;
        }
        ToolDescriptor that = (ToolDescriptor) other;
        // syncedAt takes part in equality, so the same tool synced at another time compares
        // unequal.
        return java.util.Objects.equals(serverId, that.serverId) && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(callName, that.callName) && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(inputSchema, that.inputSchema) && java.util.Objects.equals(annotations, that.annotations)
                && java.util.Objects.equals(reason, that.reason) && java.util.Objects.equals(reasonDetail, that.reasonDetail)
                && syncedAt == that.syncedAt;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes syncedAt and accepts null fields.
        return java.util.Objects.hash(serverId, name, callName, description, inputSchema, annotations, reason, reasonDetail, syncedAt);
    }

    @Override
    public String toString() {
        // This text leaves out the description, schema, annotations, detail and sync time.
        return "ToolDescriptor(serverId=" + serverId + ", name=" + name + ", callName=" + callName + ", reason=" + reason + ")";
    }
}
