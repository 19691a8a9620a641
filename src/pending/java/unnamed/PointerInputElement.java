/*
 * Describes a pointer input modifier by up to two keys and an event handler. create builds a
 * PointerInputNode from them. update moves the new values onto an existing node and resets its
 * handler when either key or the handler's class changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends ModifierNodeElement {
    public final Object key;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object obj, Object obj2, PointerInputEventHandler function2, int i) {
        // Bit 2 of i means key2 was not given, and key2 then defaults to null.
        obj2 = (i & 2) != 0 ? null : obj2;
        key = obj;
        key2 = obj2;
        handler = function2;
    }

    @Override
    public final ModifierNode create() {
        return new PointerInputNode(key, key2, handler);
    }

    @Override
    public final void update(ModifierNode node) {
        PointerInputNode pointerNode = (PointerInputNode) node;
        Object key1 = pointerNode.key;
        Object key1New = key;
        // Key equality is checked before the node's key is overwritten, because the old value is
        // lost after that.
        boolean keysAreEqual = Objects2.areEqual(key1, key1New);
        pointerNode.key = key1New;
        Object key2Old = pointerNode.key2;
        Object key2New = this.key2;
        boolean shouldReset = !Objects2.areEqual(key2Old, key2New) || !keysAreEqual;
        pointerNode.key2 = key2New;
        Class handlerPreviousClass = pointerNode.handler.getClass();
        PointerInputEventHandler handlerNew = handler;
        // A handler of the same class with unchanged keys keeps the node's state. Changing only
        // key2, say from 1 to 2, still triggers a reset.
        if (handlerPreviousClass != handlerNew.getClass() || shouldReset) {
            pointerNode.resetHandler();
        }
        pointerNode.handler = handlerNew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PointerInputElement) {
            PointerInputElement that = (PointerInputElement) other;

            Object key1 = key;
            Object key2 = that.key;
            if (!Objects2.areEqual(key1, key2)) {
                return false;
            } else if (!Objects2.areEqual(this.key2, that.key2)) {
                return false;
            } else {
                // Handlers are compared by reference, not with equals.
                return handler == that.handler;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        Object key1;
        key1 = key;
        int hash = key1 != null ? key1.hashCode() : 0;
        int result = hash * 31;
        key1 = key2;
        hash = key1 != null ? key1.hashCode() : 0;
        // 961 is 31*31. Keys hashing to 1 and 2 give (31+2)*961 = 31713, plus the handler's hash.
        result = (result + hash) * 961;
        return result + handler.hashCode();
    }
}
