package unnamed;

/** Left, middle or right mouse button. */
public enum MouseButton {
   /**
    * Declaration order fixes the ordinals, so reordering changes any value stored by ordinal.
    */
   Left,
   Middle,
   Right;
}
