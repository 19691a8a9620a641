package unnamed;

/**
 * Computes a position from bounds, sizes and layout direction, packed into a long.
 */
public interface Adjuster {
   long adjust(Bounds bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
