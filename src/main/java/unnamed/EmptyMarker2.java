package unnamed;

/**
 * Marker interface with no members; only its type is used.
 */
public interface EmptyMarker2 {

    // Marker interface with no required methods
}
