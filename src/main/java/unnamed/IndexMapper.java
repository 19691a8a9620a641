/*
 * Converts an index between logical and visual order, in either direction.
 */
package unnamed;

public interface IndexMapper {
    int toVisualIndex(int logicalIndex);
    int toLogicalIndex(int visualIndex);
}
