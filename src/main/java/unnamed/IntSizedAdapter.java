/*
 * Wraps an int by passing it unchanged to IntValueBase and adds nothing else.
 */
package unnamed;

public final class IntSizedAdapter extends IntValueBase {
    public IntSizedAdapter(int value) {
        super(value);
    }
}
