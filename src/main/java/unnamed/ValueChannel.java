/*
 * Declares index-based node edits plus enter and exit, with current() supplying the node that
 * applyToCurrent passes to its operation; prepare does nothing by default.
 */
package unnamed;

public interface ValueChannel {
    default void prepare() {}

    default void applyToCurrent(BinaryOperation operation, Object value) {
        operation.invoke(current(), value);
    }

    void insertNode(int index, Object node);

    void enter(Object node);

    void exit();

    void placeNode(int index, Object node);

    void move(int from, int to, int count);

    Object current();

    void remove(int index, int count);

    void clear();
}
