/*
 * Holds one TextEditorHelper per instance, created with 20 and false.
 */
package unnamed;

public final class QueueHolder {

    public final TextEditorHelper cache = new TextEditorHelper(20, false);
}
