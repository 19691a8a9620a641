/*
 * A List that additionally returns a separate list from getGroups.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {

    List getGroups();
}
