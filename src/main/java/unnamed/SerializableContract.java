/*
 * Marker interface that only extends java.io.Serializable and adds no members.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableContract extends Serializable {
    // Marker interface
}
