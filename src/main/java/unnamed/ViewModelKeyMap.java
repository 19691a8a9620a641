package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class whose entries are stored under the class names (Hilt's LazyClassKeyMap):
 * containsKey/get take a Class (or its name) and never load a class to answer.
 */
public final class ViewModelKeyMap extends AbstractMap<Object, Boolean> {
    public final Map<String, Boolean> byName;

    public ViewModelKeyMap(Map<String, Boolean> byName) {
        this.byName = byName;
    }

    public static ViewModelKeyMap of(String[] names) {
        // The capacity is twice the number of names, so filling the map never resizes it. For
        // example, 15 names give capacity 30. Insertion order is kept, and duplicate names
        // collapse into one entry.
        Map<String, Boolean> byName = new LinkedHashMap<>(names.length * 2);
        for (String name : names) {
            byName.put(name, Boolean.TRUE);
        }
        // Read-only: put and remove throw.
        return new ViewModelKeyMap(Collections.unmodifiableMap(byName));
    }

    private static Object nameOf(Object key) {
        // A Class key is looked up by its name; any other key, such as a String name, is looked up
        // unchanged.
        return key instanceof Class ? ((Class) key).getName() : key;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.byName.containsKey(nameOf(key));
    }

    @Override
    public final Boolean get(Object key) {
        return this.byName.get(nameOf(key));
    }

    @Override
    public final Set<Entry<Object, Boolean>> entrySet() {
        // The entries' keys are the String names, not Class objects, in the order of the names
        // array.
        return (Set) this.byName.entrySet();
    }
}
