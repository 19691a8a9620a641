/*
 * A continuation frame for ContentScope.collect. On resume it stores the result, sets the sign bit
 * of suspendMarker and calls collect again with itself.
 */
package unnamed;

public final class ContentScopeFrame extends AbstractDisposable {
    public ContentScope helper;
    public Object result;
    public int suspendMarker;
    public final ContentScope owner;

    public ContentScopeFrame(ContentScope owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
