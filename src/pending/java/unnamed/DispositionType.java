/*
 * Models a disposition header value as a type name plus a parameter list. Equality and hashing use
 * only those two parts.
 */
package unnamed;

import java.util.List;

public final class DispositionType extends ParameterizedHeaderValue {
    public static final int DEFAULT_INDEX = 0;

    static {
        EmptyList noParameters = EmptyList.instance;
        new DispositionType("file", noParameters);
        new DispositionType("mixed", noParameters);
        new DispositionType("attachment", noParameters);
        new DispositionType("inline", noParameters);
    }

    /**
     * The name and list are passed to the superclass first and then checked for null.
     */
    public DispositionType(String str, List list) {
        super(str, list);
        str.getClass();
        list.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        // Non-DispositionType objects, including other ParameterizedHeaderValue subclasses, never
        // compare equal.
        if (obj instanceof DispositionType) {
            ParameterizedHeaderValue other = (DispositionType) obj;
            if (Objects2.areEqual((String) this.content, (String) other.content)
                    && Objects2.areEqual((List) this.parameters, (List) other.parameters)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the content hash with the parameter list hash, matching the fields that equals
        // compares.
        return ((List) this.parameters).hashCode() + ((String) this.content).hashCode() * 31;
    }
}
