/*
 * Base for schema properties whose label, required flag, bounds and options start as null, meaning
 * unset; toString delegates to describe.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SchemaProperty extends SchemaElement {
    public String label = null;
    public Boolean required = null;
    public SchemaBound lowerBound = null;
    public SchemaBound upperBound = null;
    public ArrayList options = null;

    @Override
    public final String toString() {
        return this.describe();
    }
}
