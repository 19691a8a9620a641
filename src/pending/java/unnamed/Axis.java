/*
 * Two directions, Horizontal and Vertical, in that declaration order.
 */
package unnamed;

public enum Axis {
    Horizontal,

    Vertical;
}
