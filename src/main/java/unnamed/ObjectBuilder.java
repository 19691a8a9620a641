/*
 * Mutable state for assembling labelled text: a fixed label, a StringBuilder from
 * StringBuilderFactory, and a first flag that starts true.
 */
package unnamed;

public final class ObjectBuilder {
    public StringBuilder builder;
    public boolean first;
    public final String label;

    public ObjectBuilder(String label) {
        this.label = label;
        this.builder = StringBuilderFactory.create();
        this.first = true;
    }
}
