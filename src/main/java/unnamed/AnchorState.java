/*
 * Three anchor states: none, anchor missing, or anchor not on a turn boundary.
 */
package unnamed;

public enum AnchorState {
   NONE,
   ANCHOR_MISSING,
   ANCHOR_NOT_A_TURN_BOUNDARY;
}
