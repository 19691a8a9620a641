/*
 * Pairs a name with a SemanticsValue; toString prints "name=value" from the value itself, leaving
 * out its type and default flag.
 */
package unnamed;

/** A named typed value (name and SemanticsValue). */
public final class SemanticsProperty {
    public final String name;
    public final SemanticsValue value;

    public SemanticsProperty(String name, SemanticsValue value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        // A null value field throws NullPointerException here.
        return name + "=" + value.value;
    }
}
