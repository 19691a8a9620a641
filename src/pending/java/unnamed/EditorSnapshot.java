/*
 * Mutable holder pairing a layout result with a long version number.
 */
package unnamed;

public final class EditorSnapshot extends a54 {
    public LayoutResult layout;

    public long version;
}
