/*
 * Map that also carries attributes and returns derived maps through withAttribute and withFilter.
 */
package unnamed;

import java.util.Map;

public interface AttributeMap extends Map, Attributed {
    AttributeMap withAttribute(Object obj, ChatBase chatBase);

    AttributeMap withFilter(SerializableInput serializableInput);
}
