/*
 * Immutable value holding the extracted text, a length and a truncated flag; equality, hashing and
 * toString all cover all three fields.
 */
package unnamed;

/**
 * Text extracted from a document: the kept text, its length and whether the source had more.
 */
public final class FileResult {
    public final String text;
    public final int length;
    public final boolean truncated;

    public FileResult(String text, int length, boolean truncated) {
        // A null text throws NullPointerException here, before any field is assigned.
        text.getClass();
        this.text = text;
        this.length = length;
        this.truncated = truncated;
    }

    public final String getText() {
        return this.text;
    }

    public final int getLength() {
        return this.length;
    }

    public final boolean getTruncated() {
        return this.truncated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileResult)) {
            return false;
        }
        FileResult r = (FileResult) other;
        return this.text.equals(r.text) && this.length == r.length && this.truncated == r.truncated;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and uses the Boolean.hashCode values, 1231 for
        // true and 1237 for false. For example, text "a" (hash 97), length 5 and truncated true
        // give (97*31+5)*31+1231 = 94603.
        return (((this.text.hashCode() * 31) + this.length) * 31) + (this.truncated ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "FileResult(text=" + this.text + ", length=" + this.length + ", truncated=" + this.truncated + ")";
    }
}
