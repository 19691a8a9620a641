/*
 * Holds one requested tool call as three non-null strings, with equality and hashing over all
 * three.
 */
package unnamed;

/**
 * One tool call a model asked for: its call id, the function name and the arguments as JSON text.
 */
public final class ToolCall {
    public final String id;
    public final String name;
    public final String arguments;

    public ToolCall(String id, String name, String arguments) {
        // Calling getClass on a null argument throws NullPointerException, so every field is
        // guaranteed non-null.
        id.getClass();
        name.getClass();
        arguments.getClass();
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolCall)) {
            return false;
        }
        ToolCall that = (ToolCall) other;
        return this.id.equals(that.id) && this.name.equals(that.name) && this.arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiplier 31, so calls that are equal by
        // equals get equal hashes.
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "ToolCall(id=" + this.id + ", name=" + this.name + ", arguments=" + this.arguments + ")";
    }
}
