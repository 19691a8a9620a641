/*
 * A continuation frame for LocalModelResolver.resolve. On resume it stores the result, sets the
 * sign bit of suspendMarker and calls resolve again with itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LocalModelResolveFrame extends AbstractDisposable {
    public LinkedHashMap callbackA;
    public Object result;
    public int suspendMarker;
    public final LocalModelResolver owner;

    public LocalModelResolveFrame(LocalModelResolver owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
