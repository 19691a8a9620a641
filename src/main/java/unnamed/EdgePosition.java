/*
 * Enumeration of four edge positions, declared in the order Start, End, Inner, NotByUser.
 */
package unnamed;

public enum EdgePosition {
   Start,
   End,
   Inner,
   NotByUser;
}
