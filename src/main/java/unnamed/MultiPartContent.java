package unnamed;

import java.util.List;

/**
 * Responses input content given as a list of parts (input_text, input_image, input_file; each an
 * InputContentPart), written as a JSON array.
 */
public final class MultiPartContent extends ResponseInputContent {
    public final List parts;

    public MultiPartContent(List parts) {
        // A null list throws NullPointerException here.
        parts.getClass();
        this.parts = parts;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the lists hold equal parts in the same order.
        return this == other || (other instanceof MultiPartContent && this.parts.equals(((MultiPartContent) other).parts));
    }

    @Override
    public int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public String toString() {
        return "MultiPartContent(parts=" + this.parts + ")";
    }
}
