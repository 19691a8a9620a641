/*
 * Enumerates two dimensions, Width and Height, in that declaration order.
 */
package unnamed;

public enum Dimension2 {
   Width,
   Height;
}
