package unnamed;

/**
 * Marker of a read-only Kotlin collection, iterator or entry: the real kotlin.jvm.internal.markers.KMappedMarker.
 */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
