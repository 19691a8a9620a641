/*
 * Finds every match for a name; defaultFactory is a shared PlatformAdapter constant.
 */
package unnamed;

import java.util.List;

public interface Finder {
    PlatformAdapter defaultFactory = new PlatformAdapter(16);

    List findAll(String name);
}
