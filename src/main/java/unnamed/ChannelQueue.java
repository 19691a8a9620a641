package unnamed;

/**
 * Name and version of an MCP implementation: the clientInfo this app sends in initialize and the
 * serverInfo a server answers with. title is optional.
 */
public final class ChannelQueue {
    public static final ChannelQueueCompanion Companion = new ChannelQueueCompanion();
    public final String name;
    public final String version;
    public final String title;

    /** The client's own info. */
    public ChannelQueue() {
        this("android-mcp-client", "1.0.0", null);
    }

    public ChannelQueue(String name, String version, String title) {
        name.getClass();
        version.getClass();
        this.name = name;
        this.version = version;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelQueue)) {
            return false;
        }
        ChannelQueue that = (ChannelQueue) other;
        return name.equals(that.name) && version.equals(that.version) && java.util.Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + version.hashCode()) * 31 + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        return "Implementation(name=" + name + ", version=" + version + ", title=" + title + ")";
    }
}
