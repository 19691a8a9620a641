/*
 * Resumption object for ItemLoader.load, holding a loader, an item list, the resumed value and a
 * flags word.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadContinuation extends AbstractDisposable {
    public ItemLoader loader;
    public ArrayList items;
    public Object result;
    public int flags;
    public final ItemLoader owner;

    public LoadContinuation(ItemLoader owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags, then re-enters load with null arguments and this object.
        flags |= Integer.MIN_VALUE;
        return ItemLoader.load(owner, null, null, this);
    }
}
