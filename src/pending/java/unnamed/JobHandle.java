/*
 * Keyed job within a ContentScope, holding its start, stop and error callbacks, payload and body.
 * It also holds a disposable that is set later and an index used when releasing.
 */
package unnamed;

public final class JobHandle {
    public final Object key;
    public final ContentScope owner;
    public Object disposable;
    public final ContentFunction3 onStart;
    public final ContentFunction3 onStop;
    public final Object payload;
    public final SizedBaseNode body;
    public final ContentFunction3 onError;
    /**
     * Stays -1 until it is assigned, and is passed as is to ReleaseHandle.release.
     */
    public int index = -1;

    public JobHandle(ContentScope scope, Object key, ContentFunction3 onStart, ContentFunction3 onStop, DebugLogger payload, SizedBaseNode body, ContentFunction3 onError) {
        this.owner = scope;
        this.key = key;
        this.onStart = onStart;
        this.onStop = onStop;
        this.payload = payload;
        this.body = body;
        this.onError = onError;
    }

    /**
     * A ReleaseHandle is released with this index and the owner's scopeId, and the method returns.
     * A Disposable2 is disposed. Any other value, including null, does nothing.
     */
    public final void dispose() {
        Object disposable = this.disposable;
        if (disposable instanceof ReleaseHandle) {
            ((ReleaseHandle) disposable).release(this.index, this.owner.scopeId);
            return;
        }
        Disposable2 handle;
        if (disposable instanceof Disposable2) {
            handle = (Disposable2) disposable;
        } else {
            handle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }
}
