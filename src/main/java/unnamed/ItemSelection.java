/*
 * Contract for selection state: sets of selected, pending, visible and all item ids plus a filter
 * text, with mutators that take HashSet arguments.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ItemSelection {
    Set getSelectedIds();

    void setSelectedIds(HashSet hashSet);

    void setFilterText(String str);

    void addPendingIds(HashSet hashSet);

    void removePendingIds(HashSet hashSet);

    Set getPendingIds();

    String getFilterText();

    void replaceIds(HashSet hashSet);

    Set getVisibleIds();

    Set getAllIds();
}
