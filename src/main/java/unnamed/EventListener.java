package unnamed;

/**
 * A markdown element type (a node or token kind of the markdown tree), named like "PARAGRAPH" or
 * "EOL". Types compare by identity; isToken marks leaf token types.
 */
public class EventListener {
    public final String name;
    public final boolean isToken;

    /**
     * equals is not overridden, so two types with the same name are still different.
     */
    public EventListener(String name, boolean isToken) {
        this.name = name;
        this.isToken = isToken;
    }

    public EventListener(String name) {
        this(name, false);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Markdown:" + this.name;
    }
}
