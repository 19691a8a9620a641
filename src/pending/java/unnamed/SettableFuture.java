/*
 * Future completed by set; a null result is stored as a sentinel.
 */
package unnamed;

public final class SettableFuture extends FutureBase {
    public boolean set(Object r) {
        if (r == null) r = FutureBase.NULL;
        // The compare-and-set from null succeeds only once, so later calls return false and leave
        // the value unchanged.
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, r)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean setException(Throwable p) {
        throw null;
    }
}
