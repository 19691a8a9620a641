/*
 * An immutable value record of one tool an MCP server listed, as kept in mcp_tools. The
 * constructor copies its thirteen arguments into final fields without checks. equals, hashCode and
 * toString all cover every field, so two records of the same tool differ when any text, hint or
 * syncedAt differs. Instances therefore compare and hash by value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A tool an MCP server listed, as stored in mcp_tools; the hints stay null where the server stated none.
 */
public final class McpTool {
    /**
     * Every field is final and set only by the constructor, so an instance never changes and its
     * hash stays stable as a map or set key.
     */
    public final String serverId;
    public final String toolName;
    public final String namespacedName;
    public final String description;
    public final String inputSchemaJson;
    public final String annotationTitle;
    /**
     * The boxed Boolean lets null mean the hint was not stated; unboxing a null hint throws, so
     * read it with Boolean.TRUE.equals(...) or a null check.
     */
    public final Boolean readOnlyHint;
    public final Boolean destructiveHint;
    public final Boolean idempotentHint;
    public final Boolean openWorldHint;
    public final String rejectionCode;
    public final String rejectionPath;
    /**
     * syncedAt is part of equality, so the same tool stored at two different sync times gives
     * unequal records.
     */
    public final long syncedAt;

    /**
     * The arguments are stored as given; nulls are accepted for every reference field.
     */
    public McpTool(String serverId, String toolName, String namespacedName, String description, String inputSchemaJson, String annotationTitle, Boolean readOnlyHint, Boolean destructiveHint, Boolean idempotentHint, Boolean openWorldHint, String rejectionCode, String rejectionPath, long syncedAt) {
        this.serverId = serverId;
        this.toolName = toolName;
        this.namespacedName = namespacedName;
        this.description = description;
        this.inputSchemaJson = inputSchemaJson;
        this.annotationTitle = annotationTitle;
        this.readOnlyHint = readOnlyHint;
        this.destructiveHint = destructiveHint;
        this.idempotentHint = idempotentHint;
        this.openWorldHint = openWorldHint;
        this.rejectionCode = rejectionCode;
        this.rejectionPath = rejectionPath;
        this.syncedAt = syncedAt;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once, without comparing fields.
        if (this == other) {
            return true;
        }
        // This also returns false for null, since instanceof is false for null.
        if (!(other instanceof McpTool)) {
            return false;
        }
        McpTool o = (McpTool) other;
        // Objects.equals treats two nulls as equal, so an unstated hint matches only another
        // unstated hint, never false.
        return Objects.equals(this.serverId, o.serverId)
            && Objects.equals(this.toolName, o.toolName)
            && Objects.equals(this.namespacedName, o.namespacedName)
            && Objects.equals(this.description, o.description)
            && Objects.equals(this.inputSchemaJson, o.inputSchemaJson)
            && Objects.equals(this.annotationTitle, o.annotationTitle)
            && Objects.equals(this.readOnlyHint, o.readOnlyHint)
            && Objects.equals(this.destructiveHint, o.destructiveHint)
            && Objects.equals(this.idempotentHint, o.idempotentHint)
            && Objects.equals(this.openWorldHint, o.openWorldHint)
            && Objects.equals(this.rejectionCode, o.rejectionCode)
            && Objects.equals(this.rejectionPath, o.rejectionPath)
            && this.syncedAt == o.syncedAt;
    }

    @Override
    public int hashCode() {
        // The hash follows the usual 31-multiplier scheme over the same fields, in the same order
        // as equals. With every reference field null and syncedAt 1, each earlier term is 0 and
        // the hash is 1.
        int result = 0;
        result = result * 31 + Objects.hashCode(serverId);
        result = result * 31 + Objects.hashCode(toolName);
        result = result * 31 + Objects.hashCode(namespacedName);
        result = result * 31 + Objects.hashCode(description);
        result = result * 31 + Objects.hashCode(inputSchemaJson);
        result = result * 31 + Objects.hashCode(annotationTitle);
        result = result * 31 + Objects.hashCode(readOnlyHint);
        result = result * 31 + Objects.hashCode(destructiveHint);
        result = result * 31 + Objects.hashCode(idempotentHint);
        result = result * 31 + Objects.hashCode(openWorldHint);
        result = result * 31 + Objects.hashCode(rejectionCode);
        result = result * 31 + Objects.hashCode(rejectionPath);
        // syncedAt is boxed to Long, whose hash folds the high and low 32 bits together with XOR.
        result = result * 31 + Objects.hashCode(syncedAt);
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, including the whole schema JSON and the description, so the
        // result can be long; null fields print as 'null'.
        return "McpTool(" + "serverId=" + serverId + ", " + "toolName=" + toolName + ", " + "namespacedName=" + namespacedName + ", " + "description=" + description + ", " + "inputSchemaJson=" + inputSchemaJson + ", " + "annotationTitle=" + annotationTitle + ", " + "readOnlyHint=" + readOnlyHint + ", " + "destructiveHint=" + destructiveHint + ", " + "idempotentHint=" + idempotentHint + ", " + "openWorldHint=" + openWorldHint + ", " + "rejectionCode=" + rejectionCode + ", " + "rejectionPath=" + rejectionPath + ", " + "syncedAt=" + syncedAt + ")";
    }
}
