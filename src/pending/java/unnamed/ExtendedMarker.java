/*
 * Marker interface that adds nothing to SearchEvent; any implementer is thereby a SearchEvent.
 */
package unnamed;

public interface ExtendedMarker extends SearchEvent {}
