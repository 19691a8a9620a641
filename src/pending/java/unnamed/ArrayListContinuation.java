/*
 * Suspension frame for CursorUtil.loadItems. invokeSuspend stores the resumed value in result,
 * sets the high bit of label and calls loadItems again with this frame.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ArrayListContinuation extends AbstractDisposable {
    public ArrayList items;
    public Object result;
    public int label;


    public ArrayListContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return CursorUtil.loadItems(null, null, this);
    }
}
