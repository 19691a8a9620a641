/*
 * Weak reference to any object, letting it be garbage-collected once no strong references remain.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {

    public WeakObjectRef(Object referent) {
        super(referent);
    }
}
