package unnamed;

/**
 * Marker of a mutable Kotlin iterator: the real kotlin.jvm.internal.markers.KMutableIterator.
 */
public interface MutableIteratorMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
