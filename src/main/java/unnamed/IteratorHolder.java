/*
 * Marker interface that adds nothing to MappedMarker.
 */
package unnamed;

public interface IteratorHolder extends MappedMarker {
}
