package unnamed;

/**
 * Marker of a mutable Kotlin set: the real kotlin.jvm.internal.markers.KMutableSet.
 */
public interface MutableSetLike extends kotlin.jvm.internal.markers.KMutableSet {
}
