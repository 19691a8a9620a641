/*
 * Merges the entries of axis into existing. An empty axis returns existing unchanged. Otherwise a
 * non-mutable existing is copied before writing, and axis values replace those under equal keys.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MergeableMap mergeMaps(Object existing, Object axis) {
        MergeableMap existingMap = (MergeableMap) existing;
        AbstractMap axisMap = (MergeableMap) axis;
        if (!axisMap.isEmpty()) {
           if (!existingMap.mutable) {
             existingMap = existingMap.copy();
            }

            existingMap.prepareForWrite();
            if (axisMap.isEmpty() != true) {
                existingMap.putAll(axisMap);
            }

        }

        return existingMap;
    }
}
