package unnamed;

/** Marker of a session's lifecycle state (ActiveState and its siblings). */
public interface StateMarker {
}
