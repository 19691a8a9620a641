package unnamed;

/**
 * Hints a server gives about a tool: a display title and whether it only reads, may destroy data,
 * is idempotent or reaches an open world. Each may be null (not stated).
 */
public final class ToolAnnotations {
    public final String title;
    public final Boolean readOnlyHint;
    public final Boolean destructiveHint;
    public final Boolean idempotentHint;
    public final Boolean openWorldHint;

    public ToolAnnotations(String title, Boolean readOnlyHint, Boolean destructiveHint, Boolean idempotentHint, Boolean openWorldHint) {
        this.title = title;
        this.readOnlyHint = readOnlyHint;
        this.destructiveHint = destructiveHint;
        this.idempotentHint = idempotentHint;
        this.openWorldHint = openWorldHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolAnnotations)) {
            return false;
        }
        ToolAnnotations that = (ToolAnnotations) other;
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(readOnlyHint, that.readOnlyHint)
                && java.util.Objects.equals(destructiveHint, that.destructiveHint)
                && java.util.Objects.equals(idempotentHint, that.idempotentHint)
                && java.util.Objects.equals(openWorldHint, that.openWorldHint);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, readOnlyHint, destructiveHint, idempotentHint, openWorldHint);
    }

    @Override
    public String toString() {
        return "ToolAnnotations(title=" + title + ", readOnlyHint=" + readOnlyHint + ", destructiveHint=" + destructiveHint
                + ", idempotentHint=" + idempotentHint + ", openWorldHint=" + openWorldHint + ")";
    }
}
