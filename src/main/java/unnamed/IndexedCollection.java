package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * The marker Kotlin puts on its read-only collection classes (kotlin.jvm.internal.markers.KMappedMarker):
 * a Java view of a Kotlin List/Collection that is not to be treated as mutable.
 */
public interface IndexedCollection extends KMappedMarker {
}
