package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker of a read-only Kotlin collection seen from Java (the real KMappedMarker).
 */
public interface IntCollection extends KMappedMarker {
}
