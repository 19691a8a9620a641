/*
 * Content contract: a property map, refresh, width, height and an overlay defaulting to null.
 */
package unnamed;

import java.util.Map;

public interface SizedContent {
    Map getProperties();

    void refresh();

    default ValueTransform getOverlay() {
        return null;
    }
    int getHeight();

    int getWidth();

}
