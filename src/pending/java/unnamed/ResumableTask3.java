/*
 * Resume state for SessionStore.loadItems: resume stores the result in value, sets the sign bit of
 * resumeFlags with Integer.MIN_VALUE, and calls loadItems with this object, returning its result.
 */
package unnamed;

import java.util.ArrayList;

public final class ResumableTask3 extends AbstractDisposable {
    public Object value;
    public int resumeFlags;

    public ArrayList items;
    public String key;
    public MemoryFileContent state;
    public final SessionStore owner;

    public ResumableTask3(SessionStore store, AbstractDisposable completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadItems(this);
    }
}
