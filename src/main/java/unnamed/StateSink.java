/*
 * Marker interface that adds no members to ChatBase.
 */
package unnamed;

public interface StateSink extends ChatBase {
}
