/*
 * Declares iteration over items and a way to render each item as text.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();

    String format(Object item);
}
