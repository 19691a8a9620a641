/*
 * Concrete BaseRequest2 that passes its listener and scope straight to the superclass.
 */
package unnamed;

public final class RequestNode extends BaseRequest2 {

    public RequestNode(LifecycleListener listener, int reqScope) {
        super(listener, reqScope);
    }
}
