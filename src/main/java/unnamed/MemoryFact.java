/*
 * Wraps one fact string and checks it at construction, rejecting blank text or text that
 * MemoryParser flags as internal metadata; equality and hashing follow the text alone.
 */
package unnamed;

public final class MemoryFact {

    public final String text;

    public MemoryFact(String text) {
        this.text=text;
        if(TextChecks.isBlank(text)) {
            ErrorHandling.throwIllegalArgumentMessage("Memory fact text must not be blank");
            // throw null stops construction even if the helper call returns normally, so no
            // instance with invalid text is produced.
            throw null;
        }

        if(MemoryParser.containsInternalMetadata(text)) {
            ErrorHandling.throwIllegalArgumentMessage("Memory fact text must not contain internal metadata");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryFact)) {
            return false;
        } else {
            MemoryFact that = (MemoryFact)other;

            return  (Objects2.q(this.text, that.text));

        }
    }

    @Override
    public int hashCode() {
       return this.text.hashCode();
    }

    @Override
    public String toString() {
        // The label printed here differs from the class name.
        return "ModelVisibleMemoryFact(text=" + this.text + ")";
    }
}
