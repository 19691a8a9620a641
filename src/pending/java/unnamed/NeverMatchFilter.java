/*
 * PropertyFilter that rejects every schema property; its name serves only as its toString text.
 */
package unnamed;

public final class NeverMatchFilter implements PropertyFilter {

    public final String name;

    public NeverMatchFilter(String str) {
        this.name = str;
    }

    @Override
    public final boolean matches(SchemaProperty schemaProperty) {
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
