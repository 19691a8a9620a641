/*
 * A chat event carrying a list of sources. Two events are equal when their source lists hold equal
 * elements in the same order, and the text form is labelled SourcesUpdated.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMessage extends ChatEvent {
    public final ArrayList sources;

    public ListMessage(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true. Otherwise both the type and the source list
        // must match.
        if (this != other) {
            if (!(other instanceof ListMessage)) {
                return false;
            }
            ListMessage o = (ListMessage) other;
            if (!this.sources.equals(o.sources)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sources.hashCode();
    }

    @Override
    public final String toString() {
        return "SourcesUpdated(sources=" + this.sources + ")";
    }
}
