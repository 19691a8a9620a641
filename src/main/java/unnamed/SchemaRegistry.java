/*
 * Registry of named elements kept in four parallel lists: names, descriptors, value lists and
 * flags. All four are indexed by registration order, and a HashSet keeps names unique. register
 * appends one entry to each list, so the lists stay the same length and aligned by index. defaults
 * starts as the empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SchemaRegistry {
    public final String name;
    public List defaults;
    public final ArrayList keys;
    public final HashSet keySet;
    public final ArrayList handlers;
    public final ArrayList values;
    public final ArrayList flags;

    public SchemaRegistry(String name) {
        this.name = name;
        this.defaults = EmptyList.INSTANCE;
        this.keys = new ArrayList();
        this.keySet = new HashSet();
        this.handlers = new ArrayList();
        this.values = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(SchemaRegistry registry, String elementName, SerialDescriptor descriptor) {
        registry.getClass();
        elementName.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present. The method throws before touching
        // any list, so a second "id" leaves exactly one "id" entry, still aligned across all
        // lists.
        if (!registry.keySet.add(elementName)) {
            String message = StringFormatter.startBuilder("Element with name '", elementName, "' is already registered in ").append(registry.name).toString();
            throw new IllegalArgumentException(message.toString());
        }
        registry.keys.add(elementName);
        registry.handlers.add(descriptor);
        // Each new element starts with an empty value list and a false flag.
        registry.values.add(EmptyList.INSTANCE);
        registry.flags.add(Boolean.valueOf(false));
    }
}
